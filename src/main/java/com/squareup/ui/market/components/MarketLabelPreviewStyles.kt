package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.msp

// Label style variants the MarketLabel previews show.

/** The plain colors the label previews use. */
internal object previewColors {
  val red: MarketColor = MarketColor(0xFFCC0023)
  val blue: MarketColor = MarketColor(0xFF006AFF)
  val green: MarketColor = MarketColor(0xFF00B23B)
}

/** This style with lines closer together than its font size. */
internal fun MarketLabelStyle.shortLineHeight(): MarketLabelStyle =
  copy(textStyle = textStyle.copy(lineHeight = MarketLineHeight(8.msp)))

/** This style with lines far apart. */
internal fun MarketLabelStyle.tallLineHeight(): MarketLabelStyle =
  copy(textStyle = textStyle.copy(lineHeight = MarketLineHeight(48.msp)))

internal fun MarketLabelStyle.leftAlignText(): MarketLabelStyle =
  copy(textAlignment = MarketTextAlignment.Left)

internal fun MarketLabelStyle.centerAlignText(): MarketLabelStyle =
  copy(textAlignment = MarketTextAlignment.Center)

internal fun MarketLabelStyle.rightAlignText(): MarketLabelStyle =
  copy(textAlignment = MarketTextAlignment.Right)

internal fun MarketLabelStyle.startAlignText(): MarketLabelStyle =
  copy(textAlignment = MarketTextAlignment.Start)

/** This style with its text in capitals. */
internal fun MarketLabelStyle.allCaps(): MarketLabelStyle =
  copy(textTransform = MarketTextTransform.ALL_CAPS)
