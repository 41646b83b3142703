package com.squareup.superpos.config

/**
 * Each property mirrors the same-named field of SuperPosFeatureFlagValues. Keep the names aligned
 * when a flag is added to either type.
 */
interface SuperPosUiConfig {
  /**
   * Allows merchants to switch operating modes.
   */
  fun isSuperPosUiEnabled(): Boolean

  /**
   * Allows merchants to switch between SuperPOS and Register.
   */
  fun isSuperPosEngineSwitchingEnabled(): Boolean

  /**
   * Allows merchants to select a mode from the More menu.
   */
  fun isModeSelectionFromMoreMenuEnabled(): Boolean

  /**
   * Allows merchants to select a mode from Settings.
   */
  fun isModeSelectionFromSettingsEnabled(): Boolean

  /**
   * Allows merchants to create modes of any archetype.
   */
  fun isModeCreationEnabled(): Boolean

  /**
   * Defines whether Seller should recommend a mode to merchants.
   */
  fun isModeRecommendationEnabled(): Boolean

  /**
   * Defines whether Seller should display welcome modal.
   */
  fun isWelcomeModalEnabled(): Boolean

  /** Defines if the entry point to the setup guide from the home applet is enabled. */
  fun isSetupGuideEntryPointInHomeAppletEnabled(): Boolean

  /** Defines if the entry point to the setup guide from the more applet is enabled. */
  fun isSetupGuideEntryPointInMoreAppletEnabled(): Boolean

  /** Whether the SuperPOS catalog features are enabled. */
  fun isSuperPOSCatalogFeaturesEnabled(): Boolean

  /** Whether the global catalog namespace is enabled for the account. */
  fun isCatalogGlobalNamespaceEnabled(): Boolean

  /** Whether the Explore Features Modal is enabled. */
  fun isExploreFeaturesModalEnabled(): Boolean

  /**
   * Mirrors SuperPosFeatureFlagValues.isPathToSubscribeEnabled, which defaults to false.
   */
  fun isPathToSubscribeEnabled(): Boolean

  /**
   * Mirrors SuperPosFeatureFlagValues.isAllowModeSwitchWithCashDrawersEnabled, which defaults to
   * false.
   */
  fun isAllowModeSwitchWithCashDrawersEnabled(): Boolean
}
