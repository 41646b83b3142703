/*
 * Draws one list row: a Row carrying the optional click, the block background and the padding,
 * with the texts in a weighted column and the trailing accessory after them, then an optional
 * divider under the Row. The one interactionSource feeds the click, the indication state and the
 * accessory, so a press on the row changes the background, both text colors and what the accessory
 * reads from it.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A list row showing [text] (and [secondaryText] under it) in the style's title and secondary text
 * styles, on the style's block background, over the style's divider (if any), and the
 * [trailingAccessory] (if any) at its end. With an [onClick] the whole row is clickable.
 */
@Composable
public fun MarketRow(
  text: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  onClick: (() -> Unit)? = null,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
  trailingAccessory: MarketRow.TrailingAccessory? = null
) {
  // The same indication state picks the background color and both text colors, so they change
  // together as the row's interaction state changes.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  val elements = style.elementsStyle
  val block = style.blockStyle
  // Without onClick the Row gets no clickable, so this row itself sends no presses to
  // interactionSource.
  val clickModifier = if (onClick != null) {
    Modifier.clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = Role.Button,
      onClick = onClick
    )
  } else {
    Modifier
  }
  Column(modifier = modifier) {
    // The click modifier comes before the background and the padding, so the tap area and its
    // indication cover the whole padded block.
    Row(
      modifier = Modifier
        .then(clickModifier)
        .marketBackground(block.backgroundStyle, indicationState)
        .padding(block.blockOutsetPadding.asComposePaddingValues()),
      horizontalArrangement = Arrangement.spacedBy(block.elementSpacing.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The weight gives the texts all the width the accessory and the spacing leave, which keeps
      // the accessory at the end.
      Column(modifier = Modifier.weight(1f)) {
        MarketLabel(
          text = text,
          style = MarketLabelStyle(
            elements.titleTextStyle,
            compatibleWrapperFor(currentColor(elements.textColor, indicationState))
          )
        )
        // Only null skips the second label; an empty string still adds one.
        if (secondaryText != null) {
          MarketLabel(
            text = secondaryText,
            style = MarketLabelStyle(
              elements.secondaryTextStyle,
              compatibleWrapperFor(currentColor(elements.secondaryTextColor, indicationState))
            )
          )
        }
      }
      // The accessory gets the row's onClick, enabled and interactionSource, so it can follow the
      // row's state; a null accessory draws nothing.
      trailingAccessory?.Accessory(onClick, enabled, interactionSource, style)
    }
    // The divider sits outside the clickable Row, so it is neither tappable nor drawn on the block
    // background; a null dividerStyle leaves it out.
    style.dividerStyle?.let { divider ->
      Box(
        Modifier
          .padding(vertical = divider.verticalPadding.toComposeDp())
          .fillMaxWidth()
          .height(divider.height.toComposeDp())
          .background(divider.color.toComposeColor(), RoundedCornerShape(divider.cornerRadius.toComposeDp()))
      )
    }
  }
}
