package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.composable.settings.aboutScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.deviceDetailsScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.devicesScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.pairingReaderSheetFactory
import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound app-wide as SettingsViewRegistry: one factory for each screen and sheet of the settings
 * flow.
 */
@ContributesBinding(AppScope::class, boundType = SettingsViewRegistry::class)
class RealSettingsViewRegistry @Inject constructor(
) : SettingsViewRegistry, ViewRegistry by ViewRegistry(
  devicesScreenFactory,
  aboutScreenFactory,
  deviceDetailsScreenFactory,
  pairingReaderSheetFactory,
)
