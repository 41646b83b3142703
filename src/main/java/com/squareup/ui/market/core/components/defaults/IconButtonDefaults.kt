package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.IconButton

/** The properties of an icon button that its callers don't choose. */
object IconButtonDefaults {
  val size: IconButton.Size = IconButton.Size.MEDIUM
  val rank: IconButton.Rank = IconButton.Rank.PRIMARY
  val variant: IconButton.Variant = IconButton.Variant.NORMAL
}
