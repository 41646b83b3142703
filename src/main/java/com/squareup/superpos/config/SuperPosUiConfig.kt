package com.squareup.superpos.config

/**
 * Each property mirrors the same-named field of SuperPosFeatureFlagValues. Keep the names aligned
 * when a flag is added to either type.
 */
interface SuperPosUiConfig {
  /**
   * Allows merchants to switch operating modes.
   */
  val isSuperPosUiEnabled: Boolean

  /**
   * Allows merchants to switch between SuperPOS and Register.
   */
  val isSuperPosEngineSwitchingEnabled: Boolean

  /**
   * Allows merchants to select a mode from the More menu.
   */
  val isModeSelectionFromMoreMenuEnabled: Boolean

  /**
   * Allows merchants to select a mode from Settings.
   */
  val isModeSelectionFromSettingsEnabled: Boolean

  /**
   * Allows merchants to create modes of any archetype.
   */
  val isModeCreationEnabled: Boolean

  /**
   * Defines whether Seller should recommend a mode to merchants.
   */
  val isModeRecommendationEnabled: Boolean

  /**
   * Defines whether Seller should display welcome modal.
   */
  val isWelcomeModalEnabled: Boolean

  /** Defines if the entry point to the setup guide from the home applet is enabled. */
  val isSetupGuideEntryPointInHomeAppletEnabled: Boolean

  /** Defines if the entry point to the setup guide from the more applet is enabled. */
  val isSetupGuideEntryPointInMoreAppletEnabled: Boolean

  /** Whether the SuperPOS catalog features are enabled. */
  val isSuperPOSCatalogFeaturesEnabled: Boolean

  /** Whether the global catalog namespace is enabled for the account. */
  val isCatalogGlobalNamespaceEnabled: Boolean

  /** Whether the Explore Features Modal is enabled. */
  val isExploreFeaturesModalEnabled : Boolean

  /**
   * Mirrors SuperPosFeatureFlagValues.isPathToSubscribeEnabled, which defaults to false.
   */
  val isPathToSubscribeEnabled: Boolean

  /**
   * Mirrors SuperPosFeatureFlagValues.isAllowModeSwitchWithCashDrawersEnabled, which defaults to
   * false.
   */
  val isAllowModeSwitchWithCashDrawersEnabled: Boolean
}
