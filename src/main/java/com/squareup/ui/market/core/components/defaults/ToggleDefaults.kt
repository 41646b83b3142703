package com.squareup.ui.market.core.components.defaults

/** The properties of a toggle that its callers don't choose. */
object ToggleDefaults {
  /** How long, in milliseconds, the thumb takes to slide to its other side. */
  const val SwipeTweenDuration: Int = 150
}
