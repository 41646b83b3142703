package com.squareup.ui.market.components.overlays

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether Market components show their overlays (such as sheets) within the Compose hierarchy
 * through [LocalComposeOverlayDynamicSheetHandler] instead of in dialogs of their own. Off unless
 * provided.
 */
public val LocalComposeOverlayMarketEnabledFlag: ProvidableCompositionLocal<Boolean> =
  staticCompositionLocalOf { false }

/**
 * The handler that shows sheets when [LocalComposeOverlayMarketEnabledFlag] is on. Whoever turns
 * the flag on provides it.
 */
public val LocalComposeOverlayDynamicSheetHandler: ProvidableCompositionLocal<ComposeOverlayDynamicSheetHandler> =
  staticCompositionLocalOf {
    error("No ComposeOverlayDynamicSheetHandler provided while compose overlays are enabled.")
  }
