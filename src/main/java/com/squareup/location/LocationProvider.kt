package com.squareup.location

import android.location.Location

/** Gives the device's location, when one is known. */
interface LocationProvider {
  /** The best known location, or null. */
  fun getLocation(): Location?
}
