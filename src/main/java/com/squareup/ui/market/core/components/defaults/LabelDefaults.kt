package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.theme.styles.MarketLabelType

/** The properties of a label that its callers don't choose. */
object LabelDefaults {
  val type: MarketLabelType = MarketLabelType.PARAGRAPH_30
}
