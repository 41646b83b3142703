package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.TextLink

/** What a text link style is made for: its size and variant. */
data class TextLinkStyleInputs(
  val size: TextLink.Size,
  val variant: TextLink.Variant
)
