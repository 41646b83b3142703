/*
 * Binds the mapper that turns a stylesheet and indicator inputs into a radial activity indicator
 * style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle

/**
 * Maps a [MarketStylesheet] and [RadialActivityIndicatorInputs] to a
 * [MarketRadialActivityIndicatorStyle].
 */
internal typealias RadialActivityIndicatorStylesMapper = (
  stylesheet: MarketStylesheet,
  inputs: RadialActivityIndicatorInputs,
) -> MarketRadialActivityIndicatorStyle

/**
 * Stored as a value of the alias type, so any function with the same signature can replace it.
 */
internal val radialActivityIndicatorStylesMapper: RadialActivityIndicatorStylesMapper =
  ::mapRadialActivityIndicatorStyle
