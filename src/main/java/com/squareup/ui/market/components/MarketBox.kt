package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size bounds of a [MarketBox]: each side between its minimum and maximum. */
@Immutable
public data class MarketLayoutParams(
  val minWidth: Dp = Dp.Unspecified,
  val minHeight: Dp = Dp.Unspecified,
  val maxWidth: Dp = Dp.Unspecified,
  val maxHeight: Dp = Dp.Unspecified
)

/** A box holding [content] within the size bounds of [style]. */
@Composable
public fun MarketBox(
  modifier: Modifier = Modifier,
  style: MarketLayoutParams = MarketLayoutParams(),
  contentAlignment: Alignment = Alignment.TopStart,
  content: @Composable BoxScope.() -> Unit
) {
  Box(
    modifier = modifier.sizeIn(style.minWidth, style.minHeight, style.maxWidth, style.maxHeight),
    contentAlignment = contentAlignment,
    content = content
  )
}
