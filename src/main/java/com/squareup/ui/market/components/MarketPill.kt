/*
 * Draws a pill as a single row: an optional colored dot and a one-line label on the style's
 * container background, with click handling added only when a callback is given. The interaction
 * source it remembers feeds both the click handling and the visual indication state, so the
 * background reacts to presses. The second overload forwards a label and click callback and shows
 * no dot.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A small rounded label: [text] in the style's content color on its container, after a dot when
 * [showDotIcon]. With an [onClick] the pill is clickable.
 */
@Composable
public fun MarketPill(
  text: String,
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle()
) {
  // One remembered source is shared with the clickable below, so presses reach the indication
  // state that the background draws from.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource)
  val clickModifier = if (onClick != null) {
    Modifier.clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      role = Role.Button,
      onClick = onClick
    )
  } else {
    // Without onClick the row gets no click handling or button role, and the indication state sees
    // no presses.
    Modifier
  }
  // The click modifier comes before the background and padding, so the whole pill, padding
  // included, is the tap target while the content stays inset.
  Row(
    modifier = modifier
      .then(clickModifier)
      .marketBackground(style.containerStyle, indicationState)
      .padding(style.contentPadding.asComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The dot is a filled circle the style's dot size across, spaced from the label by the style's
    // horizontal spacing.
    if (showDotIcon) {
      Box(
        Modifier
          .size(style.dotSize.toComposeDp())
          .background(style.dotColor.toComposeColor(), CircleShape)
      )
    }
    MarketLabel(
      text = text,
      maxLines = 1,
      style = MarketLabelStyle(style.textStyle, compatibleWrapperFor(style.contentColor))
    )
  }
}

/** A [MarketPill] showing [label], clickable with [onClick]. */
@Composable
public fun MarketPill(
  label: String,
  modifier: Modifier = Modifier,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
  onClick: (() -> Unit)? = null
) {
  // The dot is never shown from this overload, since showDotIcon keeps its false default.
  MarketPill(text = label, modifier = modifier, onClick = onClick, style = style)
}

/** The stylesheet's pill style for a pill of [size] and [variant]. */
public fun MarketStylesheet.pillStyle(
  size: Pill.Size = Pill.Size.MEDIUM,
  variant: Pill.Variant = Pill.Variant.NORMAL
): MarketPillStyle = pillStyle[PillStyleInputs(size = size, variant = variant)]
