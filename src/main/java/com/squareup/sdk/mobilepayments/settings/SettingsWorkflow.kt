package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow1.Workflow

/**
 * The settings flow: the readers, pairing a new one, and the about tab. It emits a
 * [SettingsOutput] when the seller leaves it.
 */
interface SettingsWorkflow :
  Workflow<Unit, SettingsOutput, MarketStackScreen<MobileSettingsSdkScreen, *>>
