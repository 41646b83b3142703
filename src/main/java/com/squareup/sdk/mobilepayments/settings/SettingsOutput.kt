package com.squareup.sdk.mobilepayments.settings

/**
 * What the settings workflow reports to its runner: [Exit] when the seller leaves the settings
 * screen with the back button, [SettingsFinished] when the settings flow is done.
 */
sealed class SettingsOutput {
  object Exit : SettingsOutput() {
    override fun toString() = "Exit"
  }

  object SettingsFinished : SettingsOutput() {
    override fun toString() = "SettingsFinished"
  }
}
