package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.workflow1.ui.Screen

/**
 * The screens of the settings flow, rendered by [RealSettingsWorkflow].
 */
sealed class MobileSettingsSdkScreen : Screen {

  /** One reader's details, with the actions it allows. */
  data class DeviceDetailsScreen(
    val goBack: () -> Unit,
    val deviceInfo: ReaderInfo,
    val retryConnection: (ReaderInfo) -> Unit,
    val identifyReader: (ReaderInfo) -> Unit,
    val forgetReader: (ReaderInfo) -> Unit,
  ) : MobileSettingsSdkScreen()

  /** The two tabs of the settings screen. */
  sealed class SettingsScreen : MobileSettingsSdkScreen() {
    abstract val goBack: () -> Unit
    abstract val pairNewReader: () -> Unit

    /**
     * The known readers. [showingAboutScreen] is true while a merchant is logged in, so the about
     * tab can be offered.
     */
    data class DevicesScreen(
      override val goBack: () -> Unit,
      val devices: List<ReaderInfo>,
      val aboutClicked: () -> Unit,
      val deviceClicked: (ReaderInfo) -> Unit = {},
      override val pairNewReader: () -> Unit,
      val showingAboutScreen: Boolean,
    ) : SettingsScreen()

    /** The merchant's location, the SDK's version and its environment. */
    data class AboutScreen(
      override val pairNewReader: () -> Unit,
      override val goBack: () -> Unit,
      val location: String,
      val productVersionName: String,
      val environmentName: String,
    ) : SettingsScreen()
  }
}
