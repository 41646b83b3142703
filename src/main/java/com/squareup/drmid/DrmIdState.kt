package com.squareup.drmid

/** What is known about reading the device's DRM id. */
enum class DrmIdState {
  /** Not read yet. */
  DrmIdUninitialized,

  /** Read, and an id is there. */
  ValidDrmIdAvailable,

  /** The device has no DRM id to read. */
  DrmFeatureNotSupported,

  /** Reading the id made the app crash before, so it is not read again. */
  CrashingDevice,
}
