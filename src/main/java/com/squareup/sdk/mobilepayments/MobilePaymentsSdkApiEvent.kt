package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Events about calls an app makes to the SDK's entry.
 */
sealed class MobilePaymentsSdkApiEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /**
   * Logged once per start: the environment, facts about the host app (package, version, size,
   * SDK levels, installer, debuggable), how long initialization took in milliseconds and which
   * frameworks the app is built with.
   */
  data class MobilePaymentsSdkInitEvent(
    val environmentName: String,
    val appPackageName: String,
    val appVersion: String,
    val appVersionCode: Int,
    val appSize: Long,
    val targetSdkVersion: Int,
    val minSdkVersion: Int,
    val installerPackageName: String,
    val debugBuild: Boolean,
    val duration: Long,
    val reactNative: Boolean,
    val flutter: Boolean,
    val androidX: Boolean,
  ) : MobilePaymentsSdkApiEvent("MobilePaymentsSdk.initialize Called")
}
