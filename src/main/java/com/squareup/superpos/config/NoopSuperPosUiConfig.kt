/*
 * Supplies a SuperPosUiConfig bound into AppScope in which every SuperPOS UI switch reads as off.
 * Each of the fourteen flags is a private constant set to false, and each override returns its
 * matching constant. Results never change between calls, and the calls can be made in any order.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * NoOp implementation of [SuperPosUiConfig].
 *
 * All SuperPOS UI flags are reported as disabled.
 */
@ContributesBinding(AppScope::class)
object NoopSuperPosUiConfig : SuperPosUiConfig {
  /**
   * Each constant is read by exactly one override below, matched by name, so changing one value
   * affects only that flag.
   */
  private val isSuperPosUiEnabled = false
  private val isSuperPosEngineSwitchingEnabled = false
  private val isModeSelectionFromMoreMenuEnabled = false
  private val isModeSelectionFromSettingsEnabled = false
  private val isModeCreationEnabled = false
  private val isModeRecommendationEnabled = false
  private val isWelcomeModalEnabled = false
  private val isSetupGuideEntryPointInHomeAppletEnabled = false
  private val isSetupGuideEntryPointInMoreAppletEnabled = false
  private val isSuperPOSCatalogFeaturesEnabled = false
  private val isCatalogGlobalNamespaceEnabled = false
  private val isExploreFeaturesModalEnabled = false
  private val isPathToSubscribeEnabled = false
  private val isAllowModeSwitchWithCashDrawersEnabled = false
  /**
   * The overrides are expression bodies that return these constants, so each call is a plain field
   * read with no side effects.
   */
  override fun isSuperPosUiEnabled() = isSuperPosUiEnabled
  override fun isSuperPosEngineSwitchingEnabled() = isSuperPosEngineSwitchingEnabled
  override fun isModeSelectionFromMoreMenuEnabled() = isModeSelectionFromMoreMenuEnabled
  override fun isModeSelectionFromSettingsEnabled() = isModeSelectionFromSettingsEnabled
  override fun isModeCreationEnabled() = isModeCreationEnabled
  override fun isModeRecommendationEnabled() = isModeRecommendationEnabled
  override fun isWelcomeModalEnabled() = isWelcomeModalEnabled
  override fun isSetupGuideEntryPointInHomeAppletEnabled() = isSetupGuideEntryPointInHomeAppletEnabled
  override fun isSetupGuideEntryPointInMoreAppletEnabled() = isSetupGuideEntryPointInMoreAppletEnabled
  override fun isSuperPOSCatalogFeaturesEnabled() = isSuperPOSCatalogFeaturesEnabled
  override fun isCatalogGlobalNamespaceEnabled() = isCatalogGlobalNamespaceEnabled
  override fun isExploreFeaturesModalEnabled() = isExploreFeaturesModalEnabled
  override fun isPathToSubscribeEnabled() = isPathToSubscribeEnabled
  /**
   * This is the last of the fourteen overrides, and every method in this object returns false.
   */
  override fun isAllowModeSwitchWithCashDrawersEnabled() = isAllowModeSwitchWithCashDrawersEnabled
}
