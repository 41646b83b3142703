package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/** This color for every state, the receiver form of [compatibleWrapperFor]. */
public fun MarketColor.compatibleWrapperFor(): MarketStateColors = compatibleWrapperFor(this)
