package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor

/**
 * A badge shown beside a segment or a row: its [value], drawn with [badgeStyle] (the component's
 * own badge style when null), before ([Position.Leading]) or after ([Position.Trailing]) it.
 */
public data class BadgeAccessory(
  val value: BadgeValue,
  val position: Position = Position.Trailing,
  val badgeStyle: MarketBadgeStyle? = null
) {
  public enum class Position {
    Leading,
    Trailing,
  }

  /** Draws the badge; without a [badgeStyle] nothing is drawn. */
  @Composable
  public fun Accessory(modifier: Modifier = Modifier) {
    val style = badgeStyle ?: return
    MarketBadge(value, style, modifier)
  }
}

/** A badge accessory showing [number]. */
public fun MarketBadgeAccessory(
  number: Int,
  position: BadgeAccessory.Position = BadgeAccessory.Position.Trailing
): BadgeAccessory = BadgeAccessory(BadgeValue.Number(number), position)

/**
 * The badge itself: the value's text in the style's label, on a rounded background with an
 * outline, at least the style's minimum size.
 */
@Composable
internal fun MarketBadge(value: BadgeValue, style: MarketBadgeStyle, modifier: Modifier = Modifier) {
  val shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
  Box(
    modifier = modifier
      .defaultMinSize(style.minWidth.toComposeDp(), style.minHeight.toComposeDp())
      .border(style.outlineWidth.toComposeDp(), style.outlineColor.toComposeColor(), shape)
      .background(style.backgroundColor.toComposeColor(), shape)
      .padding(
        horizontal = style.verticalSpacing.toComposeDp(),
        vertical = style.verticalSpacing.toComposeDp()
      ),
    contentAlignment = Alignment.Center
  ) {
    val text = when (value) {
      is BadgeValue.Number -> value.value.toString()
    }
    MarketLabel(text = text, maxLines = 1, style = style.label)
  }
}
