package com.squareup.core.location.constraint

import android.location.Location

/** The location has an accuracy radius of at most [maxAccuracyMeters]. */
class AccuracyConstraint(private val maxAccuracyMeters: Float) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    location.hasAccuracy() && location.accuracy <= maxAccuracyMeters
}
