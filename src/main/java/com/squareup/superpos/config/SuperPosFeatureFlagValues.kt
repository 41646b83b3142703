/*
 * Groups one boolean for each SuperPOS UI feature switch into a single immutable value, with a
 * shared baseline instance kept in the companion object.
 */
package com.squareup.superpos.config

/**
 * As a data class, equality compares all fourteen flags, so two instances are equal only if every
 * flag matches.
 */
data class SuperPosFeatureFlagValues(
  val isSuperPosUiEnabled: Boolean,
  val isSuperPosEngineSwitchingEnabled: Boolean,
  val isWelcomeModalEnabled: Boolean,
  val isModeSelectionFromMoreMenuEnabled: Boolean,
  val isModeSelectionFromSettingsEnabled: Boolean,
  val isModeCreationEnabled: Boolean,
  val isModeRecommendationEnabled: Boolean,
  val isSetupGuideEntryPointInHomeAppletEnabled: Boolean,
  val isSetupGuideEntryPointInMoreAppletEnabled: Boolean,
  val isSuperPOSCatalogFeaturesEnabled: Boolean,
  val isCatalogGlobalNamespaceEnabled: Boolean,
  val isExploreFeaturesModalEnabled: Boolean,
  val isPathToSubscribeEnabled: Boolean,
  val isAllowModeSwitchWithCashDrawersEnabled: Boolean,
) {

  companion object {
    /**
     * Baseline values: only engine switching starts true and the other thirteen flags start false,
     * so a value differing in just one flag, such as isWelcomeModalEnabled = true, is not equal to
     * this.
     */
    val default = SuperPosFeatureFlagValues(
      isSuperPosUiEnabled = false,
      isSuperPosEngineSwitchingEnabled = true,
      isWelcomeModalEnabled = false,
      isModeSelectionFromMoreMenuEnabled = false,
      isModeSelectionFromSettingsEnabled = false,
      isModeCreationEnabled = false,
      isModeRecommendationEnabled = false,
      isSetupGuideEntryPointInHomeAppletEnabled = false,
      isSetupGuideEntryPointInMoreAppletEnabled = false,
      isSuperPOSCatalogFeaturesEnabled = false,
      isCatalogGlobalNamespaceEnabled = false,
      isExploreFeaturesModalEnabled = false,
      isPathToSubscribeEnabled = false,
      isAllowModeSwitchWithCashDrawersEnabled = false,
    )
  }
}
