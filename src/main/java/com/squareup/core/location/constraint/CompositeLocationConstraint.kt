package com.squareup.core.location.constraint

import android.location.Location

/** Met when every one of [constraints] is met. */
class CompositeLocationConstraint(
  private vararg val constraints: LocationConstraint
) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean = constraints.all { it.isSatisfied(location) }
}
