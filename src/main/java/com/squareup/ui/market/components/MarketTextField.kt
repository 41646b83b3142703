/*
 * Draws a single-line text field whose decoration box holds a title and the editable text in a
 * column, on the style's background. Focus is collected from the same interaction source the field
 * uses. It picks the focused or normal background and decides whether the title shows expanded or
 * floating. The indication state picks the text, cursor and title colors. The caller owns value
 * and gets every edit unfiltered.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * A one-line text field titled [label]: the title fills the empty field and floats above the text
 * once there is text or focus. [onValueChange] gets each edit of [value].
 */
@Composable
public fun MarketTextField(
  label: String,
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketFieldStyle = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle
) {
  val interactionSource = remember { MutableInteractionSource() }
  // Focus is read on its own, apart from the indication state, because here it drives layout
  // choices (background and title phase), not only colors.
  val focused by interactionSource.collectIsFocusedAsState()
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  // One layout supplies the paddings and title margins for both phases, so the outer padding does
  // not change when the title moves.
  val layout = style.layout
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    singleLine = true,
    interactionSource = interactionSource,
    textStyle = style.textStyle.toComposeTextStyle(
      color = style.textStateColors.currentComposeColor(indicationState)
    ),
    cursorBrush = SolidColor(style.cursorColor.currentComposeColor(indicationState)),
    decorationBox = { innerTextField ->
      Column(
        Modifier
          .fillMaxWidth()
          .marketBackground(if (focused) style.background.focused else style.background.normal, indicationState)
          .padding(
            horizontal = layout.emptyPhaseHorizontalPadding.toComposeDp(),
            vertical = layout.floatPhaseVerticalPadding.toComposeDp()
          )
      ) {
        val title = style.titleStyle
        // The title is expanded only when the field is empty and not focused. Focusing an empty
        // field floats it, and so does a non-empty value passed in while unfocused.
        if (value.text.isEmpty() && !focused) {
          BasicText(
            text = label,
            style = title.expandedTextStyle.toComposeTextStyle(
              color = title.expandedTextColors.currentComposeColor(indicationState)
            )
          )
        } else {
          // The floating title gets top and bottom margins from the layout, which set the gap
          // between it and the text below.
          BasicText(
            text = label,
            modifier = Modifier.padding(
              top = layout.floatPhaseLabelMarginTop.toComposeDp(),
              bottom = layout.floatPhaseLabelMarginBottom.toComposeDp()
            ),
            style = title.floatingTextStyle.toComposeTextStyle(
              color = title.floatingTextColors.currentComposeColor(indicationState)
            )
          )
        }
        // The editable text always follows the title in the column, so in the expanded phase the
        // empty field still sits under the large title.
        innerTextField()
      }
    }
  )
}
