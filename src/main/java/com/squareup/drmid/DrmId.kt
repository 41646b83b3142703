package com.squareup.drmid

/** The device's DRM id, or null while it is not known or its collection is off. */
interface DrmId {
  val drmId: String?
}
