package com.squareup.core.location

import android.location.Location

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Used to retrieve a string representation of a Location.
 */
object Locations {
  // SimpleDateFormat is not thread-safe, so each thread gets its own instance.
  private val TIME_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
    // Locale.US keeps the AM/PM marker in English whatever the device locale, e.g. "3:07:45 PM".
    override fun initialValue(): SimpleDateFormat = SimpleDateFormat("h:mm:ss aa", Locale.US)
  }

  fun getLocationString(location: Location?): String {
    // A null location is rendered as "Location{null}" instead of throwing.
    return if (location == null) {
      "Location{null}"
    } else {
      "Location{" +
          location.provider + ": " +
          "accuracy=" + location.accuracy + ", " +
          "time=" + TIME_FORMAT.get()!!.format(location.time) + ", " +
          "lat=" + location.latitude + ", " +
          "lon=" + location.longitude +
          '}'.toString()
    }
  }
}
