/*
 * Resolves an Android Location or a free-text place name into a single address using the platform
 * Geocoder, and is bound as the app-scoped AddressProvider. Both public entry points funnel into
 * one private method and pass exactly one of the two inputs. That method returns NotResolved when
 * no geocoder is present, when the lookup throws an IOException, or when the lookup does not yield
 * exactly one address.
 */
package com.squareup.location

import android.app.Application
import android.location.Geocoder
import android.location.Location
import com.squareup.core.location.providers.AddressProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Computation
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AndroidGeoAddressProvider @Inject constructor(
  private val app: Application,
  @Computation
  private val computationContext: CoroutineContext
) : AddressProvider {

  override suspend fun getAddress(location: Location) = getAddressImpl(
    location,
    locationName = null
  )

  override suspend fun getAddressFromName(name: String) = getAddressImpl(
    location = null,
    locationName = name
  )

  /**
   * Attempts to resolve an address. If [location] is provided, it is used;
   * otherwise [locationName] is used.
   */
  private suspend fun getAddressImpl(
    location: Location?,
    locationName: String?
  ): AddressProvider.Result {
    // Checked before a Geocoder is built, so a device without a geocoding backend gets NotResolved
    // without any lookup being attempted.
    if (!Geocoder.isPresent()) {
      return AddressProvider.Result.NotResolved
    }

    val geocoder = Geocoder(app)
    // The geocoder calls block, so they run on the injected computation context rather than on the
    // caller's.
    return withContext(computationContext) {
      try {
        val address = when {
          location != null -> {
            // A maximum of 1 means that singleOrNull below sees either zero entries or one.
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
          }

          locationName != null -> {
            geocoder.getFromLocationName(locationName, 1)
          }

          else -> error("One of 'location' or 'locationName' must be non-null")
        }?.singleOrNull()

        // A missing result or anything other than exactly one address counts as not resolved.
        address?.let { AddressProvider.Result.Resolved(it) }
          ?: AddressProvider.Result.NotResolved
      } catch (e: IOException) {
        logcat(LogPriority.DEBUG) { "Failed to resolve address from location $location\n${e.stackTraceToString()}" }
        AddressProvider.Result.NotResolved
      }
    }
  }
}
