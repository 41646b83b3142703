/*
 * Receives location updates, keeps the most recent fix from each of the passive, GPS, network and
 * fused providers, and after each such fix asks LocationComparer for the best of those four plus
 * the current value of the shared state flow. It writes the result back to the flow, and that
 * result can be null when no candidate passes the comparer's checks. The other callbacks only log.
 */
package com.squareup.core.location.monitors

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle

import com.squareup.core.location.Locations
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.logging.RemoteLog

import kotlinx.coroutines.flow.MutableStateFlow

import logcat.logcat

/**
 * Location listener that keeps the latest location of each provider and publishes the best known
 * location to [bestLastKnownLocation].
 */
internal class InternalLocationListener(
  private val locationComparer: LocationComparer,
  private val bestLastKnownLocation: MutableStateFlow<Location?>
) : LocationListener {

  /**
   * Latest fix for each provider, replaced on each update from that provider and never cleared, so
   * an older fix keeps competing in the comparison.
   */
  private var lastGps: Location? = null
  private var lastNetwork: Location? = null
  private var lastPassive: Location? = null
  private var lastFused: Location? = null

  override fun onLocationChanged(location: Location) {
    logcat { "Received location: ${Locations.getLocationString(location)}" }

    val provider = location.provider
    when (provider) {
      LocationManager.PASSIVE_PROVIDER -> lastPassive = location
      LocationManager.GPS_PROVIDER -> lastGps = location
      LocationManager.NETWORK_PROVIDER -> lastNetwork = location
      LocationManager.FUSED_PROVIDER -> lastFused = location
      else -> {
        // A fix from any other provider is reported and dropped before the comparison, so the flow
        // is not updated.
        RemoteLog.w(IllegalArgumentException("Location from unknown provider: $provider"))
        return
      }
    }

    // Pick the best of the previous best location and the latest location of each provider.
    bestLastKnownLocation.value = locationComparer.getBestLocation(
        bestLastKnownLocation.value, lastGps, lastNetwork, lastPassive, lastFused
    )
  }

  @Deprecated("This callback will never be invoked on Android Q and above.")
  override fun onStatusChanged(
    provider: String,
    statusCode: Int,
    bundle: Bundle
  ) {
    logcat {
      // Any code other than the two unavailable states, including unknown codes, is logged as
      // available.
      val status = when (statusCode) {
        LocationProvider.OUT_OF_SERVICE -> "Out of Service"
        LocationProvider.TEMPORARILY_UNAVAILABLE -> "Temporarily Unavailable"
        else -> "Available"
      }
      "Status changed: $status for provider $provider"
    }
  }

  override fun onProviderEnabled(provider: String) {
    logcat { "onProviderEnabled: $provider" }
  }

  override fun onProviderDisabled(provider: String) {
    logcat { "onProviderDisabled: $provider" }
  }
}
