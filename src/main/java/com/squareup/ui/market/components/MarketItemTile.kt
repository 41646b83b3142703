package com.squareup.ui.market.components

import com.squareup.ui.market.icons.MarketIcon

object MarketItemTile {
  /**
   * Variant type for an item tile. [Function] carries its own [MarketIcon].
   */
  sealed interface Variant {
    data object Item : Variant
    data object Group : Variant
    data class Function(val icon: MarketIcon) : Variant
  }

  /**
   * Availability type for an item tile.
   */
  sealed interface Availability {
    /**
     * Count keeps the count as a String, so any number formatting happens before the value reaches
     * the tile.
     */
    data class Count(val count: String) : Availability
    data object Unavailable : Availability
    data object Unspecified : Availability
  }

  data class QuantityActions(
    val value: Int,
    val onClickMinus: () -> Unit,
    val onClickPlus: () -> Unit
  )
}
