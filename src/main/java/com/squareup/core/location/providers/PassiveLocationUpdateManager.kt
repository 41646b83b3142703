/*
 * Supplies location updates from the passive provider as one of the app-scoped
 * LocationUpdateManager implementations.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationManager
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Every call is delegated to a SimpleLocationUpdateManager fixed to PASSIVE_PROVIDER, which
 * returns silently when the provider or permission is missing.
 */
@ContributesMultibinding(AppScope::class)
class PassiveLocationUpdateManager @Inject constructor(
  private val context: Application,
  private val locationManager: LocationManager
) : LocationUpdateManager by SimpleLocationUpdateManager(
    context,
    locationManager,
    LocationManager.PASSIVE_PROVIDER
)
