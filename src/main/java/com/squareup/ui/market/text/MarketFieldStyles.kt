package com.squareup.ui.market.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/** Updated [currentBackground] aware value based on focusState */
fun MarketFieldStyle.currentBackgroundStyle(isFocused: Boolean): RectangleStyle {
  // Only focus picks between the two rectangle styles; other visual states never change the
  // background chosen here.
  return if (isFocused) background.focused else background.normal
}

/** Updated [currentBackground] aware value based on visual states */
fun MarketFieldStyle.currentBackground(indicationState: VisualIndicationState): RectangleStyle {
  // Same choice as currentBackgroundStyle, keyed only on indicationState.isFocused.
  return if (indicationState.isFocused) background.focused else background.normal
}

/** [MarketFieldStyle] to generate a [RoundedCornerShape] with the current selector set. */
@Composable
fun MarketFieldStyle.borderShape(indicationState: VisualIndicationState): RoundedCornerShape =
  currentBackgroundStyle(indicationState.isFocused).shape.toComposeShape()

/** [MarketFieldStyle] to generate a [BorderStroke] with the current selector set. */
@Composable
fun MarketFieldStyle.borderStroke(indicationState: VisualIndicationState): BorderStroke {
  // Shape and border width follow the focus-selected style, but the border color is still resolved
  // against the full indication state.
  val backgroundStyle = currentBackgroundStyle(indicationState.isFocused)
  return BorderStroke(
    width = backgroundStyle.borderWidth.toComposeDp(),
    color = backgroundStyle.borderColor.currentComposeColor(indicationState)
  )
}

/** Convert a [MarketFieldStyle] to a [TextStyle] with the current textStateColors. */
@Composable
fun MarketFieldStyle.textStyle(indicationState: VisualIndicationState): TextStyle {
  val marketTextStyle = this.textStyle
  val textColor = this.textStateColors.currentComposeColor(indicationState)
  // Stays null when the style sets no alignment.
  val textAlign = this.textStyle.textAlign?.toComposeTextAlign()
  // A missing line height maps to TextUnit.Unspecified, leaving the height for Compose to resolve
  // rather than forcing a value.
  val sp = marketTextStyle.lineHeight?.value?.toComposeSp() ?: TextUnit.Unspecified
  return marketTextStyle.toComposeTextStyle(
    color = textColor,
    alignment = textAlign,
    lineHeight = sp
  )
}
