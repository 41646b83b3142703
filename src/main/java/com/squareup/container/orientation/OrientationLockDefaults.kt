package com.squareup.container.orientation

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The orientations that apply on phones and on tablets when no screen requests one. */
class OrientationLockDefaults(
  screenDefault: Orientation,
  tabletScreenDefault: Orientation
) {
  val defaultForPhone: Orientation = screenDefault
  val defaultForTablet: Orientation = tabletScreenDefault

  companion object : ViewEnvironmentKey<OrientationLockDefaults>() {
    override val default: OrientationLockDefaults =
      OrientationLockDefaults(Orientation.UNLOCKED, Orientation.UNLOCKED)
  }
}
