package com.squareup.core.location.constraint

import android.location.Location
import com.squareup.util.Clock

/** The location was fixed at most [maxAgeMillis] ago by [clock]. */
class MaxAgeConstraint(
  private val clock: Clock,
  private val maxAgeMillis: Long
) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean = clock.withinPast(location, maxAgeMillis)
}
