package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationListener
import android.location.LocationManager
import com.squareup.logging.RemoteLog
import com.squareup.systempermissions.SystemPermission

/**
 * Wraps the Android system LocationManager to silence:
 *
 * * providers that are not available on the current device
 * * the provider when the app has no location permission
 * * that
 *
 *   SecurityException [which is flying around in the wild][issue_22036]
 *
 * [issue_22036]: https://code.google.com/p/android/issues/detail?id=22036
 */
public class SimpleLocationUpdateManager(
  private val context: Application,
  private val locationManager: LocationManager,
  private val type: String
) : LocationUpdateManager {
  /**
   * Checked once at construction, so a provider that appears later is never used.
   */
  private val available: Boolean

  init {
    available = locationManager.allProviders.contains(type)
  }

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float
  ) {
    if (!available) return
    // Without location permission the request is skipped quietly instead of throwing.
    if (!SystemPermission.LOCATION.hasPermission(context)) return

    try {
      locationManager.requestLocationUpdates(type, minTime, minDistance, listener)
    } catch (bug: SecurityException) {
      RemoteLog.w(
          bug, "Caught and ignored bogus SecurityException. "
          + "See https://code.google.com/p/android/issues/detail?id=22036"
      )
    }
  }

  /**
   * A minimum distance of zero means updates are limited by time alone.
   */
  override fun requestLocationUpdate(listener: LocationListener, minTime: Long) {
    requestLocationUpdate(listener, minTime, 0.0f)
  }

  override fun removeUpdates() { // no op
  }
}
