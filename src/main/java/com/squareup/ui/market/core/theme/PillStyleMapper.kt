/*
 * Names the function type that turns a stylesheet and pill inputs into a pill style, and binds one
 * implementation to it.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.mappings.mapPillStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle

/**
 * Maps a [MarketStylesheet] and [PillStyleInputs] to a [MarketPillStyle].
 */
internal typealias PillStyleMapper = (
  stylesheet: MarketStylesheet,
  inputs: PillStyleInputs,
) -> MarketPillStyle

internal val pillStyleMapper: PillStyleMapper = ::mapPillStyle
