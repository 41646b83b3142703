/*
 * Dagger factory for NetworkLocationUpdateManager: get reads the application and LocationManager
 * from their providers and hands them to newInstance, which calls the constructor.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationManager
import dagger.internal.Factory
import javax.inject.Provider

public class NetworkLocationUpdateManager_Factory(
  private val context: Provider<Application>,
  private val locationManager: Provider<LocationManager>
) : Factory<NetworkLocationUpdateManager> {
  /**
   * Each call reads both providers again and builds a fresh manager; nothing is cached here.
   */
  public override fun `get`(): NetworkLocationUpdateManager = newInstance(context.get(),
      locationManager.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>, locationManager: Provider<LocationManager>):
        NetworkLocationUpdateManager_Factory = NetworkLocationUpdateManager_Factory(context,
        locationManager)

    // Plain constructor call that takes already-resolved dependencies instead of Provider
    // wrappers.
    @JvmStatic
    public fun newInstance(context: Application, locationManager: LocationManager):
        NetworkLocationUpdateManager = NetworkLocationUpdateManager(context, locationManager)
  }
}
