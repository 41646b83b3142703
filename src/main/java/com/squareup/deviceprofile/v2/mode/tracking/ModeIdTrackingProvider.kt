package com.squareup.deviceprofile.v2.mode.tracking

import kotlinx.coroutines.flow.StateFlow

/** Tracks the device profile mode the app runs in, as an id for analytics. */
interface ModeIdTrackingProvider {
  /** The tracking id of the current mode, or null. */
  val modeTrackingId: StateFlow<String?>

  /** Tells which mode id is now in use (null for none). */
  fun setModeId(modeId: String?)
}
