package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * What a dropdown exposes to accessibility services and tests: whether it [isOpen], which they can
 * also set to open or close it.
 */
public interface MarketDropdownSemantics {
  public var isOpen: Boolean
}

/** The semantics key a dropdown's [MarketDropdownSemantics] is kept under. */
public val MarketDropdownSemanticsKey: SemanticsPropertyKey<MarketDropdownSemantics> =
  SemanticsPropertyKey("MarketDropdownSemantics")

/** Exposes [semantics] as this node's dropdown semantics. */
public fun SemanticsPropertyReceiver.setMarketDropdownSemantics(semantics: MarketDropdownSemantics) {
  set(MarketDropdownSemanticsKey, semantics)
}
