/*
 * Names a stylesheet-only function type for radio styling and binds one implementation to it.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle

internal typealias RadioStyleMapper = (
  stylesheet: MarketStylesheet,
) -> MarketRadioStyle

internal val radioStyleMapper: RadioStyleMapper = ::mapRadioStyle
