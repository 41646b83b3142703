package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How an inline status looks: its text, the color, drawable and spoken description of its icon,
 * the icon's size and the gap between icon and text.
 */
@Immutable
data class MarketInlineStatusStyle(
  val textStyle: MarketLabelStyle,
  val iconColor: MarketStateColors,
  @DrawableRes val icon: Int,
  @StringRes val contentDescription: Int,
  val iconSize: MarketSize,
  val iconTextSpacing: DimenModel
) {
  /** The text style, by the name the inline status composable reads it. */
  val labelStyle: MarketLabelStyle get() = textStyle

  /** The icon colors, by the name the inline status composable reads them. */
  val iconTint: MarketStateColors get() = iconColor

  /** The icon drawable, by the name the inline status composable reads it. */
  @get:DrawableRes val iconRes: Int get() = icon

  /** The icon's spoken description, by the name the inline status composable reads it. */
  @get:StringRes val iconDescriptionRes: Int get() = contentDescription

  /** The gap between icon and text, by the name the inline status composable reads it. */
  val horizontalSpacing: DimenModel get() = iconTextSpacing
}
