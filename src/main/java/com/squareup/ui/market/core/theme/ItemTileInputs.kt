package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ItemTile

/** What an item tile style is made for: its [size]. */
data class ItemTileInputs(
  val size: ItemTile.Size
)
