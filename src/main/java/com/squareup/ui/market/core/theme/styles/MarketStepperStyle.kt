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
) {
  /** The button before the value, which decrements it. */
  val leadingButtonIconStyle: MarketStepperIconStyle get() = decrement

  /** The button after the value, which increments it. */
  val trailingButtonIconStyle: MarketStepperIconStyle get() = increment

  /** The value field. */
  val stepperContentStyle: MarketStepperContentStyle get() = content

  /** This style with the buttons and the value field given replaced. */
  fun copy(
    leadingButtonIconStyle: MarketStepperIconStyle? = null,
    trailingButtonIconStyle: MarketStepperIconStyle? = null,
    stepperContentStyle: MarketStepperContentStyle? = null
  ): MarketStepperStyle = copy(
    content = stepperContentStyle ?: content,
    gap = gap,
    label = label,
    margin = margin,
    minWidth = minWidth,
    increment = trailingButtonIconStyle ?: increment,
    decrement = leadingButtonIconStyle ?: decrement
  )
}

/** The value field of a stepper: its rectangle when idle, disabled and focused, and its padding. */
@Immutable
data class MarketStepperContentStyle(
  val idle: RectangleStyle,
  val disabled: RectangleStyle,
  val focused: RectangleStyle,
  val padding: FourDimenModel
) {
  /** The rectangle of the field at rest. */
  val normalBackgroundStyle: RectangleStyle get() = idle

  /** This style with the rectangle at rest and the padding given replaced. */
  fun copy(
    normalBackgroundStyle: RectangleStyle? = null,
    padding: FourDimenModel? = null
  ): MarketStepperContentStyle = copy(
    idle = normalBackgroundStyle ?: idle,
    disabled = disabled,
    focused = focused,
    padding = padding ?: this.padding
  )
}

/** A button of a stepper: its icon's size, its icon button style and its least touch target. */
@Immutable
data class MarketStepperIconStyle(
  val size: MarketSize,
  val button: MarketIconButtonStyle,
  val minimumTouchTargetSize: MarketSize
) {
  /** The size of the icon. */
  val iconSize: MarketSize get() = size

  /** This style with the icon's size replaced by [iconSize]. */
  fun copy(iconSize: MarketSize): MarketStepperIconStyle =
    copy(size = iconSize, button = button, minimumTouchTargetSize = minimumTouchTargetSize)
}
