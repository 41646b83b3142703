package com.squareup.deviceprofile.v2

/** The id of the device profile mode the app runs in, or null when none is set. */
interface ModeIdProvider {
  var modeId: String?
}
