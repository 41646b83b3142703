package com.squareup.core.location.constraint

import android.location.Location

/** Some devices report NaN coordinates; such a location is not used. */
class BuggyNaNConstraint : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    !location.latitude.isNaN() && !location.longitude.isNaN()
}
