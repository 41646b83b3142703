package com.squareup.core.location.constraint

import android.location.Location

/** A rule a location must meet to be used. */
interface LocationConstraint {
  fun isSatisfied(location: Location): Boolean
}
