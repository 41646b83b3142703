package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.ViewRegistry

/**
 * The view factories of the settings screens ([MobileSettingsSdkScreen], [MobileSettingsSdkSheet]).
 */
interface SettingsViewRegistry : ViewRegistry
