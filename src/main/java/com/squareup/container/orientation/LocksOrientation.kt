package com.squareup.container.orientation

/** A tree key whose screen locks the orientation of the activity while it shows. */
interface LocksOrientation {
  val orientationForPhone: Orientation
  val orientationForTablet: Orientation
}
