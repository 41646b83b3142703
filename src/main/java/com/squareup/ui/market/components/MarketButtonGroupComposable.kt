/*
 * Lays out a row of text buttons collected from a builder lambda. The lambda runs against a fresh
 * MarketButtonGroupScope, and the list is remembered for that lambda. The row arrangement decides
 * two things: whether buttons share the width through equal weights, and whether the style's
 * spacing applies. Its overflow setting decides which buttons are cut to one line. Each button
 * uses its own style if set, or else a style chosen by its variant and size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A row of the text buttons [buttons] adds, in order, [MarketButtonGroupStyle.spacing] apart and
 * placed by [arrangement]. Primary and secondary buttons take the group style's button styles.
 */
@Composable
public fun MarketButtonGroup(
  modifier: Modifier = Modifier,
  arrangement: MarketButtonGroup.RowArrangement = MarketButtonGroup.RowArrangement.fill,
  style: MarketButtonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle,
  buttons: MarketButtonGroupScope.() -> Unit
) {
  // The list is rebuilt only when a different lambda instance arrives. toList copies the scope's
  // mutable list.
  val data = remember(buttons) { MarketButtonGroupScope().apply(buttons).buttons.toList() }
  val spacing = style.spacing.toComposeDp()
  val horizontal = arrangement.arrangement
  Row(
    modifier = modifier,
    horizontalArrangement = when (horizontal) {
      // Fill has no arrangement: plain spacing, with every button weighted 1f below, so they split
      // the width equally.
      null -> Arrangement.spacedBy(spacing)
      // Start, End and Center become spacedBy with the same alignment, so the style's spacing is
      // kept.
      Arrangement.Start -> Arrangement.spacedBy(spacing, Alignment.Start)
      Arrangement.End -> Arrangement.spacedBy(spacing, Alignment.End)
      Arrangement.Center -> Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
      else -> horizontal
    },
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Ellipsis is the only overflow type checked. Anything else leaves the line count unlimited.
    val overflow = arrangement.arrangementOverflow as? MarketButtonGroup.ArrangementOverflow.Ellipsis
    // With overflow set, OverFlowAll caps every button at one line, and OverFlowLast caps only the
    // last. With three buttons, OverFlowLast caps index 2 alone.
    data.forEachIndexed { index, button ->
      val oneLine = when (overflow?.overflowPolicy) {
        null -> false
        MarketButtonGroup.OverflowPolicy.OverFlowAll -> true
        MarketButtonGroup.OverflowPolicy.OverFlowLast -> index == data.lastIndex
      }
      // Overflow is always Ellipsis, but it only cuts text when maxLines is 1. The weight modifier
      // is used for fill alone.
      MarketButton(
        text = button.text.value.text,
        onClick = button.onClick,
        modifier = if (horizontal == null) Modifier.weight(1f) else Modifier,
        enabled = button.enabled,
        maxLines = if (oneLine) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        style = button.style ?: buttonStyleFor(button.variant, button.size, style)
      )
    }
  }
}

/**
 * A Custom variant returns its own style unchanged.
 */
@Composable
private fun buttonStyleFor(
  variant: MarketButtonGroup.ButtonVariant,
  size: MarketButtonGroup.ButtonSize,
  style: MarketButtonGroupStyle
): MarketButtonStyle = when (variant) {
  is MarketButtonGroup.ButtonVariant.Custom -> variant.style
  MarketButtonGroup.ButtonVariant.Primary ->
    if (size == MarketButtonGroup.ButtonSize.Medium) {
      // Medium primary buttons use the group style's own button style.
      style.primaryMediumRankButtonStyle
    } else {
      // Other sizes look up the stylesheet by size and primary rank, with the default variant.
      MarketContext.marketStylesheet().buttonStyle(size.size, Button.Rank.PRIMARY)
    }
  MarketButtonGroup.ButtonVariant.Secondary ->
    if (size == MarketButtonGroup.ButtonSize.Medium) {
      // Medium secondary buttons use the group style's own secondary button style.
      style.secondaryMediumRankButtonStyle
    } else {
      // Other sizes look up the stylesheet by size and secondary rank, with the default variant.
      MarketContext.marketStylesheet().buttonStyle(size.size, Button.Rank.SECONDARY)
    }
}
