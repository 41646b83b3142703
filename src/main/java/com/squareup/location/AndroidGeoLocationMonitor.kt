/*
 * Turns Android location updates on and off from one running flag and folds every incoming fix
 * into a single best-known location. The start, pause, request and remove methods all write
 * runningState. Once onEnterScope has run, a coroutine on the main context collects that flag. It
 * requests updates from each injected update manager when the flag turns true and removes them
 * after a grace period when it turns false. Each fix reaches the inner listener, which keeps the
 * latest fix per provider and asks the comparer for the best one.
 */
package com.squareup.location

import android.app.Application
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import com.squareup.core.location.Locations
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.core.location.monitors.LocationInterval
import com.squareup.core.location.providers.LocationUpdateManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import com.squareup.mortar.MortarScopes
import com.squareup.systempermissions.SystemPermission
import com.squareup.systempermissions.SystemPermissionsChecker
import com.squareup.thread.Main
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logcat.logcat
import mortar.MortarScope

@SingleIn(AppScope::class)
class AndroidGeoLocationMonitor @Inject constructor(
  private val context: Application,
  private val locationComparer: LocationComparer,
  private val locationManager: LocationManager,
  private val systemPermissionsChecker: SystemPermissionsChecker,
  private val locationUpdateManagers: Set<@JvmSuppressWildcards LocationUpdateManager>,
  @Main private val mainCoroutineContext: CoroutineContext
) : ContinuousLocationMonitor {
  /**
   * Holds the running flag that the collector in onEnterScope reacts to. A StateFlow does not emit
   * a value equal to its current one, so writing the same value again does not start another
   * request or removal.
   */
  private val runningState: MutableStateFlow<Boolean> = MutableStateFlow(false)
  override var isRunning: Boolean
    get() = runningState.value
    private set(value) {
      runningState.value = value
    }

  private val bestLastKnownLocationState = MutableStateFlow<Location?>(null)
  /**
   * Read only when updates are requested, so a new value has effect at the next request.
   */
  private var locationInterval: LocationInterval = LocationInterval.STANDARD

  @VisibleForTesting internal val internalListener: InternalLocationListener =
    InternalLocationListener()

  override val bestLastKnownLocation: MutableStateFlow<Location?> = bestLastKnownLocationState

  /**
   * On API 28 and up this asks the LocationManager directly. Below that it reads the secure
   * LOCATION_MODE setting and treats any mode other than off as enabled. A missing setting is
   * logged and reported as disabled.
   */
  override val isEnabled: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      locationManager.isLocationEnabled
    } else {
      try {
        Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.LOCATION_MODE
        ) != Settings.Secure.LOCATION_MODE_OFF
      } catch (e: Settings.SettingNotFoundException) {
        RemoteLog.w(e, "Could not find location settings")
        false
      }
    }

  override fun hasPermission(): Boolean =
    systemPermissionsChecker.hasPermission(SystemPermission.LOCATION)

  /**
   * Sets the interval for location updates. If updates are currently
   * active, the interval will be updated right away. Otherwise, the
   * interval will be read when updates are started.
   */
  override fun setInterval(interval: LocationInterval) {
    // This is an identity check, so setting the current interval again does nothing and does not
    // re-request updates.
    if (this.locationInterval === interval) {
      return
    }

    logcat { "Changing location interval to ${interval.interval()}" }
    locationInterval = interval
    // The flag is already true here, so the collector would see no change; the manager requests
    // must be renewed directly to pick up the new minTime.
    if (isRunning) {
      requestLocationUpdates()
    }
  }

  /**
   * Starts location updates.
   */
  override fun start() {
    // This only raises the flag. Updates are requested by the collector started in onEnterScope,
    // so nothing is requested before a scope is entered.
    isRunning = true
  }

  /**
   * Whenever this monitor is in a scope,
   * it listens to the status of the app's Activity lifecycle. We only want to
   * be actively listening for location updates when the app is visible.
   */
  override fun onEnterScope(scope: MortarScope) {
    // The collector lives as long as the Mortar scope and runs on the main coroutine context.
    MortarScopes.asCoroutineScope(scope).launch(context = mainCoroutineContext) {
      runningState.collectLatest { isRunning ->
        if (isRunning) {
          requestLocationUpdates()
        } else {
          // collectLatest cancels this block if the flag changes during the delay. For example,
          // pause at 0 s and start at 3 s: the removal never runs and updates are requested again.
          delay(GRACE_PERIOD)
          if (isActive) {
            logcat { "Activity that requires location is no longer visible, killing updates." }
            removeLocationUpdates()
          }
        }
      }
    }
  }

  override fun onExitScope() {
    // No-op.
  }

  override fun pause() {
    isRunning = false
  }

  @VisibleForTesting
  internal fun requestLocationUpdates() {
    logcat { "Requesting location updates using ${locationUpdateManagers.size} update managers" }
    // Every manager receives the same listener and the same minimum time taken from the current
    // interval.
    val minTime = locationInterval.interval()
    for (locationUpdateManager in locationUpdateManagers) {
      locationUpdateManager.requestLocationUpdate(
          internalListener,
          minTime
      )
    }

    // When this is called from the collector, the flag is already true, so nothing is emitted
    // again.
    isRunning = true
  }

  @VisibleForTesting
  internal fun removeLocationUpdates() {
    logcat { "Stopping location updates until requested again" }
    // The system LocationManager is only asked to drop the listener when location permission is
    // held. Each manager then removes its own updates regardless of permission.
    if (hasPermission()) {
      locationManager.removeUpdates(internalListener)
    }
    for (locationUpdateManager in locationUpdateManagers) {
      locationUpdateManager.removeUpdates()
    }

    isRunning = false
  }

  @VisibleForTesting
  inner class InternalLocationListener : LocationListener {
    /**
     * These hold the latest fix per provider. They are replaced only by newer fixes from the same
     * provider and are not cleared when updates stop.
     */
    private var lastGps: Location? = null
    private var lastNetwork: Location? = null
    private var lastPassive: Location? = null
    private var lastFused: Location? = null

    override fun onLocationChanged(location: Location) {
      logcat { "Received location: ${Locations.getLocationString(location)}" }
      // The fused provider is matched by its string name. A fix from any unrecognized provider is
      // logged and returns before the best location is recomputed.
      when (val provider = location.provider) {
        LocationManager.GPS_PROVIDER -> this.lastGps = location
        LocationManager.NETWORK_PROVIDER -> this.lastNetwork = location
        LocationManager.PASSIVE_PROVIDER -> this.lastPassive = location
        else -> if (provider == "fused") {
          this.lastFused = location
        } else {
          // This should never happen.
          RemoteLog.w(
              IllegalArgumentException(
                  "Location from unknown provider: $provider"
              )
          )
          return
        }
      }

      // The comparer receives the previous best and the four per-provider fixes, any of which may
      // be null, and its result becomes the published best location.
      bestLastKnownLocationState.value = locationComparer.getBestLocation(
          bestLastKnownLocation.value,
          lastGps,
          lastNetwork,
          lastPassive,
          lastFused
      )
    }

    @Deprecated("This callback will never be invoked on Android Q and above.")
    override fun onStatusChanged(
      provider: String,
      statusCode: Int,
      bundle: Bundle
    ) {
      logcat {
        // Any status code other than the two unavailable ones is reported as Available.
        val statusName = when (statusCode) {
          LocationProvider.OUT_OF_SERVICE -> "Out of Service"
          LocationProvider.TEMPORARILY_UNAVAILABLE -> "Temporarily Unavailable"
          else -> "Available"
        }
        "Status changed: $statusName for provider $provider"
      }
    }

    override fun onProviderEnabled(provider: String) {
      logcat { "onProviderEnabled: $provider" }
    }

    override fun onProviderDisabled(provider: String) {
      logcat { "onProviderDisabled: $provider" }
    }
  }

  /**
   * GRACE_PERIOD is five seconds, the delay between a pause and the removal of updates.
   */
  companion object {
    /**
     * The grace period after the app goes into the background and we will keep
     * listening to location updates.
     */
    @VisibleForTesting
    val GRACE_PERIOD = 5000.milliseconds
  }
}
