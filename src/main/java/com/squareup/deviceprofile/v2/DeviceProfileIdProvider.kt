package com.squareup.deviceprofile.v2

/** The id of the device profile the app runs with, or null when none is set. */
interface DeviceProfileIdProvider {
  var deviceProfileId: String?
}
