package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Analytics about reader firmware updates. Each carries the [featureFlags] that shaped the update,
 * filled in by the logger.
 */
@Serializable
sealed class FirmwareUpdateAnalytics {
  abstract val featureFlags: Map<String, String>

  @Serializable
  data class UpdateStartingAnalytics(
    val isBlocking: Boolean,
    val currentPtsFwupVersion: String? = null,
    val targetPtsFwupVersion: String? = null,
    override val featureFlags: Map<String, String> = emptyMap()
  ) : FirmwareUpdateAnalytics()

  @Serializable
  data class UpdateRetryingAnalytics(
    val retryCount: Int,
    val failureReason: String? = null,
    val currentPtsFwupVersion: String? = null,
    override val featureFlags: Map<String, String> = emptyMap()
  ) : FirmwareUpdateAnalytics()

  /**
   * An update ended: whether the reader updated and rebooted in time, whether the server blocked
   * the app for it, and the reader's firmware versions.
   */
  @Serializable
  data class UpdateCompleteAnalytics(
    val didReaderUpdate: Boolean,
    val didReaderRebootWithinTimeLimit: Boolean,
    val didServerTellUsToBlockAppForUpdate: Boolean?,
    val previousPtsFwupVersion: String?,
    val currentPtsFwupVersion: String?,
    val updateDurationMillis: Long?,
    val didReaderDisconnect: Boolean,
    override val featureFlags: Map<String, String> = emptyMap()
  ) : FirmwareUpdateAnalytics()

  @Serializable
  data class UpdateFailedAnalytics(
    val didServerTellUsToBlockAppForUpdate: Boolean?,
    val failureReason: String?,
    val currentPtsFwupVersion: String?,
    val didReaderDisconnect: Boolean,
    override val featureFlags: Map<String, String> = emptyMap()
  ) : FirmwareUpdateAnalytics()

  /**
   * The prompt to update a reader was shown.
   */
  @Serializable
  data class UpdatePromptDisplayEventAnalytics(
    val promptName: String,
    val isBlocking: Boolean,
    override val featureFlags: Map<String, String> = emptyMap()
  ) : FirmwareUpdateAnalytics()

  /**
   * The merchant answered the update prompt with [interaction].
   */
  @Serializable
  data class UpdatePromptInteractionAnalytics(
    val promptName: String,
    val interaction: String,
    override val featureFlags: Map<String, String> = emptyMap()
  ) : FirmwareUpdateAnalytics()
}
