/*
 * Forwards GPS fixes from the platform location service to one caller-supplied listener, and
 * corrects fix timestamps that run ahead of the device clock. requestLocationUpdate registers both
 * an NMEA listener and the inner listener with LocationManager. The NMEA listener passes dates to
 * the inner listener through gotNMEADate, where each date is held until the next fix stamped more
 * than a minute ahead; that fix then takes the held date's time. Registration happens only when a
 * GPS provider exists and location permission is granted, and removeUpdates unregisters both
 * listeners.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.squareup.analytics.Analytics
import com.squareup.core.location.Locations
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.systempermissions.SystemPermission
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import java.util.Calendar
import javax.inject.Inject
import logcat.LogPriority.DEBUG
import logcat.LogcatLogger
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(AppScope::class)
class GpsLocationUpdateManager @Inject constructor(
  private val context: Application,
  _locationManager: LocationManager,
  private val analytics: Analytics,
  private val clock: Clock,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
) : LocationUpdateManager {
  private companion object {
    /**
     * How far off of the device clock time to consider a GPS time "in the future".
     */
    private const val FUTURE_THRESHOLD_MS = 60 * 1000

    /**
     * This is stored in the companion, so every instance shares it.
     */
    lateinit var locationManager: LocationManager
  }

  init {
    // This assignment must stay above the property initializers, because `available` reads
    // locationManager during construction and an unassigned lateinit would throw.
    locationManager = _locationManager
  }

  private val internalListener = InternalGpsListener()
  private val nmeaListener = NMEAEventListener(internalListener, mainThreadEnforcer)
  private var externalListener: LocationListener? = null
  /**
   * This is set after the first invalid timestamp is reported, so the analytics event is logged at
   * most once per instance.
   */
  private var loggedInvalidTimestamp = false
  /**
   * This is computed once at construction; without a GPS provider, every request call does
   * nothing.
   */
  private val available: Boolean = locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float,
  ) {
    // If either check fails, no listener is stored or registered, so the caller gets no callbacks.
    if (available && SystemPermission.LOCATION.hasPermission(context)) {
      // A later request replaces the stored listener, so only the most recent listener receives
      // updates.
      externalListener = listener

      with(locationManager) {
        addNmeaListener(nmeaListener)

        requestLocationUpdates(
          LocationManager.GPS_PROVIDER,
          minTime,
          minDistance,
          internalListener
        )
      }
    }
  }

  override fun requestLocationUpdate(listener: LocationListener, minTime: Long) {
    // A minimum distance of zero means updates are limited only by minTime.
    requestLocationUpdate(listener, minTime, 0f)
  }

  override fun removeUpdates() {
    // Without permission, nothing is unregistered and the stored external listener is kept.
    if (!SystemPermission.LOCATION.hasPermission(context)) return
    with(locationManager) {
      removeNmeaListener(nmeaListener)
      removeUpdates(internalListener)
    }
  }

  /**
   * Listens to GPS signals and reports them back to the main externalListener. Monitors
   * NMEA messages to identify cases in which the GPS hardware clock is further off
   * than that of the local device -- causing a timestamp in the future.
   */
  private inner class InternalGpsListener : LocationListener, NMEAEventListener.Listener {

    /**
     * This holds the last NMEA date received; the first future-stamped fix clears it, so each date
     * corrects at most one fix.
     */
    private var nmeaTime: Calendar? = null

    override fun onLocationChanged(location: Location) {
      val logger = LogcatLogger.logger
      if (logger.isLoggable(DEBUG)) {
        logger.log(
          DEBUG, "GpsLocationUpdateManager",
          "GPS location update: ${Locations.getLocationString(location)}"
        )
      }

      // A future fix that arrives with no pending NMEA date passes through unchanged.
      if (inTheFuture(location) && nmeaTime != null) {
        if (logger.isLoggable(DEBUG)) logger.log(DEBUG, "GpsLocationUpdateManager", "GPS fix from the future, adjust to NMEA: $nmeaTime")
        // nmeaTime is only reported once; to log only first occurrence of this timestamp violation
        if (!loggedInvalidTimestamp) {
          analytics.logEvent(WrongLocationTimestampEvent())
          loggedInvalidTimestamp = true
        }
        // The fix's time is overwritten in place before the fix is forwarded.
        location.time = nmeaTime!!.timeInMillis
        nmeaTime = null
      }
      // The fix is forwarded whether or not it was corrected, and dropped if no listener is
      // stored.
      externalListener?.onLocationChanged(location)
    }

    fun inTheFuture(location: Location): Boolean {
      // With a 60,000 ms threshold, a fix stamped 200,000 ms against a clock at 100,000 ms
      // counts as future, since 200,000 > 160,000.
      return location.time >
        clock.currentTimeMillis + FUTURE_THRESHOLD_MS
    }

    override fun gotNMEADate(cal: Calendar) {
      // Each new date replaces any earlier date that was not yet used.
      nmeaTime = cal
    }

    @Deprecated(
        message = "This callback will never be invoked on Android Q and above.")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
      externalListener?.onStatusChanged(provider, status, extras)
    }

    override fun onProviderEnabled(provider: String) {
      externalListener?.onProviderEnabled(provider)
    }

    override fun onProviderDisabled(provider: String) {
      externalListener?.onProviderDisabled(provider)
    }
  }

  /**
   * This is posted to analytics as an error-category event with a fixed description.
   */
  private class WrongLocationTimestampEvent : EventStreamEvent(
    EventStream.Name.ERROR,
    "Wrong location timestamp"
  )
}
