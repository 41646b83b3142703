package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a stepper looks: its value field, the gap between the field and its buttons, the value's
 * label, the margin around it, its least width and its increment and decrement buttons.
 */
@Immutable
data class MarketStepperStyle(
  val content: MarketStepperContentStyle,
  val gap: DimenModel,
  val label: MarketLabelStyle,
  val margin: FourDimenModel,
  val minWidth: DimenModel,
  val increment: MarketStepperIconStyle,
  val decrement: MarketStepperIconStyle
)

/** The value field of a stepper: its rectangle when idle, disabled and focused, and its padding. */
@Immutable
data class MarketStepperContentStyle(
  val idle: RectangleStyle,
  val disabled: RectangleStyle,
  val focused: RectangleStyle,
  val padding: FourDimenModel
)

/** A button of a stepper: its icon's size, its icon button style and its least touch target. */
@Immutable
data class MarketStepperIconStyle(
  val size: MarketSize,
  val button: MarketIconButtonStyle,
  val minimumTouchTargetSize: MarketSize
)
