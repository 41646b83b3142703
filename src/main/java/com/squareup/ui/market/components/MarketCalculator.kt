package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.CalculatorStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A calculator: a display showing [value] above a grid of keys. Each press reports the key's
 * [CalculatorKey] to [onKeyClick]; the caller works out the value to show next.
 *
 * The keys, four to a row:
 * ```
 * AC/C  ±  %  ÷
 *  7    8  9  ×
 *  4    5  6  −
 *  1    2  3  +
 *  ⌫    0  .  =
 * ```
 * The first key clears everything (AC) while the display shows no digit other than 0, and the
 * current entry (C) otherwise.
 *
 * @param strokeAlignInside draws the display's border inside its bounds; by default the border
 *  lies just outside them.
 * @param calculatorStyle the look of the display and keys (see [calculatorStyle]).
 */
@Composable
public fun MarketCalculator(
  value: String,
  onKeyClick: (CalculatorKey) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  strokeAlignInside: Boolean = false,
  calculatorStyle: MarketCalculatorStyle = calculatorStyle(MarketContext.marketStylesheet())
) {
  val clearKey = if (value.none { it.isDigit() && it != '0' }) Button.AllClear else Button.Clear
  val rows = listOf(
    listOf(clearKey, Button.PlusMinus, Button.Percentage, Button.Divide),
    listOf(Button.Digit(7), Button.Digit(8), Button.Digit(9), Button.Multiply),
    listOf(Button.Digit(4), Button.Digit(5), Button.Digit(6), Button.Subtract),
    listOf(Button.Digit(1), Button.Digit(2), Button.Digit(3), Button.Add),
    listOf(Button.Backspace, Button.Digit(0), Button.DecimalPoint, Button.Equal)
  )
  val verticalSpacing = calculatorStyle.interButtonVerticalSpacing.toComposeDp()
  val gridHeight =
    calculatorStyle.buttonHeight.toComposeDp() * rows.size + verticalSpacing * (rows.size - 1)
  Column(modifier) {
    CalculatorDisplay(
      value = value,
      style = calculatorStyle.calculatorDisplayStyle,
      strokeAlignInside = strokeAlignInside,
      modifier = Modifier.fillMaxWidth()
    )
    Spacer(Modifier.height(calculatorStyle.belowDisplaySpacing.toComposeDp()))
    GridScaffold(
      rows = rows.size,
      columns = 4,
      modifier = Modifier.fillMaxWidth().height(gridHeight),
      spacing = DpSize(calculatorStyle.interButtonHorizontalSpacing.toComposeDp(), verticalSpacing)
    ) {
      rows.forEachIndexed { row, keys ->
        keys.forEachIndexed { column, button ->
          button.Content(
            modifier = Modifier.cell(row, column),
            enabled = enabled,
            style = calculatorStyle,
            onClick = onKeyClick
          )
        }
      }
    }
  }
}

/** The display: [value] on one line, centered in a bordered box of the style's height. */
@Composable
private fun CalculatorDisplay(
  value: String,
  style: MarketCalculatorDisplayStyle,
  strokeAlignInside: Boolean,
  modifier: Modifier
) {
  val border = style.borderStyle
  val strokeWidth = border.strokeWidth.toComposeDp()
  val cornerRadius = border.cornerRadius.toComposeDp()
  val borderColor = border.color.toComposeColor()
  val borderModifier = if (strokeAlignInside) {
    Modifier.border(strokeWidth, borderColor, RoundedCornerShape(cornerRadius))
  } else {
    // A stroke centered on the bounds pushed out by half its width lies wholly outside them.
    Modifier.drawBehind {
      val stroke = strokeWidth.toPx()
      drawRoundRect(
        color = borderColor,
        topLeft = Offset(-stroke / 2, -stroke / 2),
        size = Size(size.width + stroke, size.height + stroke),
        cornerRadius = CornerRadius(cornerRadius.toPx() + stroke / 2),
        style = Stroke(stroke)
      )
    }
  }
  Box(
    modifier = modifier
      .height(style.height.toComposeDp())
      .then(borderModifier)
      .padding(style.padding.asComposePaddingValues()),
    contentAlignment = Alignment.Center
  ) {
    MarketLabel(
      text = value,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      style = MarketLabelStyle(textStyle = style.textStyle, color = style.textColor)
    )
  }
}

/** The calculator style of [styleSheet] for keys of [size] and a display of [displaySize]. */
public fun calculatorStyle(
  styleSheet: MarketStylesheet,
  size: Calculator.Size = Calculator.Size.SMALL,
  displaySize: Calculator.DisplaySize = Calculator.DisplaySize.SMALL
): MarketCalculatorStyle = mapCalculatorStyle(styleSheet, CalculatorStyleInputs(size, displaySize))
