package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.inversion.MarketStackScreen
import kotlinx.coroutines.flow.Flow

/**
 * Runs the [SettingsWorkflow] while the settings activity shows it.
 */
interface SettingsWorkflowRunner {
  /** The screens to show; empty until [start] is called. */
  val renderings: Flow<MarketStackScreen<MobileSettingsSdkScreen, *>>

  /** Starts the workflow, unless it is running already. */
  fun start()

  /** Stops the workflow. */
  fun stop()
}
