package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result

/**
 * Shows the SDK's settings screen (readers, pairing, about) and tells the SDK's settings. Reach it
 * through `MobilePaymentsSdk.settingsManager()`.
 */
interface SettingsManager {

  /**
   * Starts the settings activity. [callback] gets `Result.Success(Unit)` when the seller leaves
   * it, or a failure when it could not be shown.
   */
  fun showSettings(callback: Callback<Result<Unit, SettingsErrorCode>>)

  /** The SDK's version and environment, and whether offline payments are allowed. */
  fun getSdkSettings(): SdkSettings

  data class SdkSettings(
    val sdkVersion: String,
    val sdkEnvironment: String,
    val isOfflinePaymentsEnabled: Boolean,
  )

  enum class SettingsErrorCode {
    /** The settings screen is already showing. */
    SETTINGS_ALREADY_OPEN,
  }
}
