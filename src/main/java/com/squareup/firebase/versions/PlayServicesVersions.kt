package com.squareup.firebase.versions

/**
 * The versions of Google Play services on the device, reported with crashes; null when unknown.
 */
interface PlayServicesVersions {
  val playServicesVersion: String?
}
