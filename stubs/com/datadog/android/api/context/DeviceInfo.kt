// Stands in for the Datadog Android SDK's DeviceInfo, DeviceType and DatadogContext.
package com.datadog.android.api.context

/** What the SDK knows of the device. */
data class DeviceInfo(
  val deviceName: String,
  val deviceBrand: String,
  val deviceModel: String,
  val deviceType: DeviceType,
  val architecture: String
)

enum class DeviceType { MOBILE, TABLET, TV, DESKTOP, OTHER }

/** The context an SDK instance works in. */
data class DatadogContext(val deviceInfo: DeviceInfo)
