/*
 * Builds a GpsLocationUpdateManager from five Providers, calling get on each only when get is
 * invoked, so each call produces a new manager with freshly resolved dependencies. create wraps
 * the providers in a factory, while newInstance passes already-resolved values straight to the
 * constructor. Both paths keep the constructor's argument order.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationManager
import com.squareup.analytics.Analytics
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

public class GpsLocationUpdateManager_Factory(
  private val context: Provider<Application>,
  private val _locationManager: Provider<LocationManager>,
  private val analytics: Provider<Analytics>,
  private val clock: Provider<Clock>,
  private val mainThreadEnforcer: Provider<ThreadEnforcer>,
) : Factory<GpsLocationUpdateManager> {
  /**
   * Nothing is cached, so two calls return two separate managers, and each call reads all five
   * providers again.
   */
  override fun `get`(): GpsLocationUpdateManager = newInstance(
    context.`get`(),
    _locationManager.`get`(),
    analytics.`get`(),
    clock.`get`(),
    mainThreadEnforcer.`get`(),
  )

  public companion object {
    // JvmStatic makes these callable from Java as static methods on the factory class.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      _locationManager: Provider<LocationManager>,
      analytics: Provider<Analytics>,
      clock: Provider<Clock>,
      mainThreadEnforcer: Provider<ThreadEnforcer>,
    ): GpsLocationUpdateManager_Factory =
        GpsLocationUpdateManager_Factory(context, _locationManager, analytics, clock,
        mainThreadEnforcer)

    @JvmStatic
    public fun newInstance(
      context: Application,
      _locationManager: LocationManager,
      analytics: Analytics,
      clock: Clock,
      mainThreadEnforcer: ThreadEnforcer,
    ): GpsLocationUpdateManager = GpsLocationUpdateManager(context, _locationManager, analytics,
        clock, mainThreadEnforcer)
  }
}
