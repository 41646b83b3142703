package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Marks the semantics node of a [MarketInlineStatus], so that tests can find it. */
public val MarketInlineStatusSemanticsKey: SemanticsPropertyKey<Boolean> =
  SemanticsPropertyKey("MarketInlineStatus")

/** Whether this node is a [MarketInlineStatus]. */
public var SemanticsPropertyReceiver.marketInlineStatusSemantics: Boolean by MarketInlineStatusSemanticsKey
