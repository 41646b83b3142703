// Stands in for the Datadog Android SDK's SdkCore.
package com.datadog.android.api

/** One instance of the SDK, known by its [name]. */
interface SdkCore {
  val name: String
}
