package com.squareup.ui.model.resources

/**
 * View states that the Android framework has no attribute for, used in state lists beside the
 * `android.R.attr.state_*` values.
 */
object States {
  /** The content is in error (invalid). */
  const val ERROR: Int = 0x01fe0001
}
