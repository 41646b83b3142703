/*
 * Builds AndroidGeoLocationMonitor instances for dependency injection. The factory holds one
 * Provider per constructor argument, and get() resolves each of them and hands the values to
 * newInstance, which calls the constructor. create only wraps the providers, so nothing is
 * resolved until get() is called.
 */
package com.squareup.location

import android.app.Application
import android.location.LocationManager
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.providers.LocationUpdateManager
import com.squareup.systempermissions.SystemPermissionsChecker
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class AndroidGeoLocationMonitor_Factory(
  private val context: Provider<Application>,
  private val locationComparer: Provider<LocationComparer>,
  private val locationManager: Provider<LocationManager>,
  private val systemPermissionsChecker: Provider<SystemPermissionsChecker>,
  private val locationUpdateManagers: Provider<Set<@JvmSuppressWildcards LocationUpdateManager>>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
) : Factory<AndroidGeoLocationMonitor> {
  /**
   * Each call resolves all six providers and constructs a new monitor, so this factory keeps no
   * instance of its own.
   */
  override fun `get`(): AndroidGeoLocationMonitor {
    // The arguments are positional, so their order must match the parameter list of newInstance.
    return newInstance(
      context.`get`(),
      locationComparer.`get`(),
      locationManager.`get`(),
      systemPermissionsChecker.`get`(),
      locationUpdateManagers.`get`(),
      mainCoroutineContext.`get`()
    )
  }

  public companion object {
    /**
     * JvmStatic exposes create as a static method for Java callers, and it only stores the
     * providers.
     */
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      locationComparer: Provider<LocationComparer>,
      locationManager: Provider<LocationManager>,
      systemPermissionsChecker: Provider<SystemPermissionsChecker>,
      locationUpdateManagers: Provider<Set<@JvmSuppressWildcards LocationUpdateManager>>,
      mainCoroutineContext: Provider<CoroutineContext>,
    ): AndroidGeoLocationMonitor_Factory = AndroidGeoLocationMonitor_Factory(
      context,
      locationComparer,
      locationManager,
      systemPermissionsChecker,
      locationUpdateManagers,
      mainCoroutineContext
    )

    /**
     * Constructs the monitor directly from already resolved values, skipping the providers, for
     * callers that already hold every dependency.
     */
    @JvmStatic
    public fun newInstance(
      context: Application,
      locationComparer: LocationComparer,
      locationManager: LocationManager,
      systemPermissionsChecker: SystemPermissionsChecker,
      locationUpdateManagers: Set<@JvmSuppressWildcards LocationUpdateManager>,
      mainCoroutineContext: CoroutineContext,
    ): AndroidGeoLocationMonitor = AndroidGeoLocationMonitor(
      context,
      locationComparer,
      locationManager,
      systemPermissionsChecker,
      locationUpdateManagers,
      mainCoroutineContext
    )
  }
}
