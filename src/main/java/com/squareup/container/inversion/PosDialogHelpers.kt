package com.squareup.container.inversion

import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.workflow1.ui.ViewEnvironmentKey
import javax.inject.Inject

/**
 * What the dialogs of the point of sale need from the activity; it travels in the view
 * environment under its companion key.
 */
class PosDialogHelpers @Inject constructor(
  /** Scrubs private data from what accessibility services read of a view. */
  val accessibilityScrubberSetup: AccessibilityScrubberSetup
) {
  companion object : ViewEnvironmentKey<PosDialogHelpers>() {
    override val default: PosDialogHelpers
      get() = error("No PosDialogHelpers in the view environment")
  }
}
