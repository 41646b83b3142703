/*
 * Renders a two-state choice button and resolves its style from a stylesheet. One visual
 * indication state, built from the interaction source, the enabled flag and the selection, drives
 * both the background and the label color, so the pressed, disabled and selected looks stay in
 * step. A tap goes through toggleable, which passes the opposite of selected to the caller. The
 * button keeps no selection of its own, so it changes only when the caller passes a new selected.
 * The two choiceButtonStyle functions map a stylesheet and size to a style, and the second just
 * forwards to the first.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.ChoiceButtonStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A button that is either selected or not, showing [text]: a tap reports the other state through
 * [onStateChange]. Its background and text take the style's colors for the current state.
 */
@Composable
public fun MarketChoiceButton(
  text: String,
  selected: Boolean,
  onStateChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketChoiceButtonStyle = MarketContext.marketStylesheet().choiceButtonStyle()
) {
  // The same interactionSource is given to toggleable below, so presses there reach this state. on
  // = selected lets the style pick its selected colors.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, on = selected)
  val layout = style.layoutStyle
  // The minimum width comes from the minimum height. With a minHeight of 40 and a ratio factor of
  // 1.5, the button is at least 60 wide, and a longer label can still make it wider.
  val minHeight = layout.minHeight.toComposeDp()
  // The modifier order matters. The background comes first, so it fills the whole box. Toggleable
  // comes before the padding, so the padded area is tappable too. The minimum size also comes
  // before the padding, so the padding counts inside that minimum.
  Box(
    modifier = modifier
      .marketBackground(style.backgroundStyle, indicationState)
      .toggleable(
        value = selected,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        role = Role.Checkbox,
        onValueChange = onStateChange
      )
      .defaultMinSize(
        minWidth = minHeight * layout.minHeightToWidthRatio.factor,
        minHeight = minHeight
      )
      .padding(
        horizontal = layout.horizontalPadding.toComposeDp(),
        vertical = layout.verticalPadding.toComposeDp()
      ),
    contentAlignment = Alignment.Center
  ) {
    // The label color comes from the same indication state as the background. Text longer than the
    // style's maxLines ends in an ellipsis.
    MarketLabel(
      text = text,
      maxLines = style.maxLines,
      overflow = TextOverflow.Ellipsis,
      style = MarketLabelStyle(
        style.textStyle,
        compatibleWrapperFor(currentColor(style.textColor, indicationState)),
        MarketTextAlignment.Center,
        style.textTransform
      )
    )
  }
}

/** The stylesheet's choice button style for [size]. */
public fun MarketStylesheet.choiceButtonStyle(
  size: ChoiceButton.Size = ChoiceButton.Size.MEDIUM
): MarketChoiceButtonStyle = ChoiceButtonStyleMapper(this, size)

/** The choice button style of [stylesheet] for [size]. */
@JvmName("choiceButtonStyleOf")
public fun choiceButtonStyle(
  stylesheet: MarketStylesheet,
  size: ChoiceButton.Size = ChoiceButton.Size.MEDIUM
): MarketChoiceButtonStyle = stylesheet.choiceButtonStyle(size)
