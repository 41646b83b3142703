/*
 * Draws a list section header as a column of two full-width boxes on the style's background. The
 * first box holds the label at the start, centered vertically, with a minimum height and padding.
 * The second is a thin separator bar whose height and color come from the style. The default style
 * comes from stickySectionHeaderStyle applied to the current stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStickySectionHeaderStyleMapper
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The header of a list section that stays at the top while its section scrolls under it: [text]
 * in the style's label, on the style's opaque background, over the style's separator.
 */
@Composable
public fun MarketStickySectionHeader(
  text: String,
  modifier: Modifier = Modifier,
  style: MarketStickySectionHeaderStyle = stickySectionHeaderStyle(MarketContext.marketStylesheet())
) {
  // The background is set on the column, so it lies under both the label area and the separator
  // strip.
  Column(modifier = modifier.background(style.backgroundColor.toComposeColor())) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = style.minHeight.toComposeDp())
        .padding(style.padding.asComposePaddingValues()),
      contentAlignment = Alignment.CenterStart
    ) {
      // The text is a single label in the style's label style; how it wraps or truncates is left
      // to that style.
      MarketLabel(text = text, style = style.labelStyle)
    }
    // The separator is a plain box, so a separator height of zero draws no line.
    Box(
      Modifier
        .fillMaxWidth()
        .height(style.separatorHeight.toComposeDp())
        .background(style.separatorColor.toComposeColor())
    )
  }
}

/** The sticky section header style of [stylesheet]. */
public fun stickySectionHeaderStyle(stylesheet: MarketStylesheet): MarketStickySectionHeaderStyle =
  MarketStickySectionHeaderStyleMapper(stylesheet)
