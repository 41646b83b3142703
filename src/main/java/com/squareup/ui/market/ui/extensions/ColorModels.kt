package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.StateListColorModel

/** This color in every state. */
fun MarketColor.toFixedColorModel(): FixedColorModel = FixedColorModel(hex)

/**
 * These colors as a state list: the entries with states in their order, then the entries for
 * every state, as [MarketStateColors.colorFor] tries them.
 */
fun MarketStateColors.toColorModel(): ColorModel {
  val ordered = entries.filter { it.states.isNotEmpty() } + entries.filter { it.states.isEmpty() }
  return StateListColorModel(
    states = ordered.map { it.states.copyOf() },
    colors = ordered.map { it.color.hex }
  )
}
