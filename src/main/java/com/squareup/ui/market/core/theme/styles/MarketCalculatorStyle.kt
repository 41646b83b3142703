package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a calculator looks: the spacing below its display and between its buttons, its display,
 * the height of its buttons and the style of each button variant.
 */
@Immutable
data class MarketCalculatorStyle(
  val belowDisplaySpacing: DimenModel,
  val interButtonVerticalSpacing: DimenModel,
  val interButtonHorizontalSpacing: DimenModel,
  val calculatorDisplayStyle: MarketCalculatorDisplayStyle,
  val buttonHeight: FixedDimen,
  val defaultVariant: MarketCalculatorButtonStyle,
  val secondaryOperatorVariant: MarketCalculatorButtonStyle,
  val primaryOperatorVariant: MarketCalculatorButtonStyle
) {
  /** The digit, decimal point, clear, backspace, plus-minus and percent keys' style. */
  val buttonStyle: MarketCalculatorButtonStyle get() = defaultVariant

  /** The add key's style, a secondary operator. */
  val addButtonStyle: MarketCalculatorButtonStyle get() = secondaryOperatorVariant

  /** The subtract key's style, a secondary operator. */
  val subtractButtonStyle: MarketCalculatorButtonStyle get() = secondaryOperatorVariant

  /** The multiply key's style, a secondary operator. */
  val multiplyButtonStyle: MarketCalculatorButtonStyle get() = secondaryOperatorVariant

  /** The divide key's style, a secondary operator. */
  val divideButtonStyle: MarketCalculatorButtonStyle get() = secondaryOperatorVariant

  /** The equal key's style, the primary operator. */
  val equalButtonStyle: MarketCalculatorButtonStyle get() = primaryOperatorVariant
}

/** A calculator button: its shape, its text and the size of its icon. */
@Immutable
data class MarketCalculatorButtonStyle(
  val shape: RectangleStyle,
  val textColor: MarketStateColors,
  val textStyle: MarketTextStyle,
  val iconSize: MarketSize
) {
  /** The color of the button's text or icon, as [textColor]. */
  val foreground: MarketStateColors get() = textColor

  /** The button's background rectangle, as [shape]. */
  val background: RectangleStyle get() = shape
}

/** The display of a calculator: its text, height, padding and border. */
@Immutable
data class MarketCalculatorDisplayStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val height: FixedDimen,
  val padding: FourDimenModel,
  val borderStyle: MarketCalculatorDisplayBorderStyle
)

/** The border around a calculator's display. */
@Immutable
data class MarketCalculatorDisplayBorderStyle(
  val color: MarketColor,
  val strokeWidth: DimenModel,
  val cornerRadius: DimenModel
)
