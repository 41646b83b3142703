/*
 * Draws a quantity stepper: a digits-only text field between a decrement and an increment icon
 * button, all in one row drawn on a box from the style. MarketStepper creates one interaction
 * source and hands it to the text field, so focus in the field drives the indication state that
 * picks the box and the label and cursor colors. StepperButton resolves each button's icon and
 * combines the stepper's enabled flag with the button's own. The stepper holds no count of its
 * own: the caller owns value and applies decrements, increments and typed text.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStepperStyleMapper
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/** The decrement or increment button of a [MarketStepper]: whether it is [enabled] and its icon. */
public sealed class StepperButtonContent {
  /**
   * A button is clickable only when this flag and the stepper's enabled are both true (see
   * StepperButton).
   */
  public abstract val enabled: Boolean
  /**
   * The lambda is composable, so the icon can read composition locals; null means the stepper's
   * default icon is used.
   */
  public abstract val icon: (@Composable () -> IconData)?

  /** The minus button; without an [icon] it shows the stepper's minus icon. */
  public data class DecrementButtonContent(
    override val enabled: Boolean = true,
    override val icon: (@Composable () -> IconData)? = null
  ) : StepperButtonContent()

  /** The plus button; without an [icon] it shows the stepper's plus icon. */
  public data class IncrementButtonContent(
    override val enabled: Boolean = true,
    override val icon: (@Composable () -> IconData)? = null
  ) : StepperButtonContent()
}

/**
 * A quantity field between a minus and a plus button. The field shows [value] and reports typed
 * digits through [onValueChange]; the buttons call [onDecrement] and [onIncrement]. The box is
 * drawn in the style's idle, focused or disabled rectangle.
 */
@Composable
public fun MarketStepper(
  value: String,
  onValueChange: (String) -> Unit,
  onDecrement: () -> Unit,
  onIncrement: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  decrementButton: StepperButtonContent = StepperButtonContent.DecrementButtonContent(),
  incrementButton: StepperButtonContent = StepperButtonContent.IncrementButtonContent(),
  style: MarketStepperStyle = stepperStyle(MarketContext.marketStylesheet())
) {
  // Remembered so the same source survives recomposition; because the text field gets it, field
  // focus is what the indication state sees.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  val content = style.content
  // Order matters: disabled is checked before focused, so a disabled stepper shows the disabled
  // box even while the field holds focus.
  val box = when {
    !enabled -> content.disabled
    indicationState.isFocused -> content.focused
    else -> content.idle
  }
  // The margin padding is applied before the background, so it stays outside the drawn box; the
  // padding after the background insets the buttons and field inside it.
  Row(
    modifier = modifier
      .padding(style.margin.asComposePaddingValues())
      .defaultMinSize(minWidth = style.minWidth.toComposeDp())
      .marketBackground(box, indicationState)
      .padding(content.padding.asComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(style.gap.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    StepperButton(
      button = decrementButton,
      defaultIcon = decrementIconData,
      stepperEnabled = enabled,
      onClick = onDecrement,
      iconStyle = style.decrement
    )
    // Every non-digit is stripped before the caller sees the text; typing "1a2-" reports "12". The
    // field still shows whatever value the caller passes back. Its weight of 1f gives it all the
    // width the two buttons leave.
    BasicTextField(
      value = value,
      onValueChange = { text -> onValueChange(text.filter { it.isDigit() }) },
      modifier = Modifier.weight(1f),
      enabled = enabled,
      singleLine = true,
      textStyle = style.label.textStyle.toComposeTextStyle(
        color = style.label.color.currentComposeColor(indicationState),
        alignment = TextAlign.Center
      ),
      cursorBrush = SolidColor(style.label.color.currentComposeColor(indicationState)),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
      interactionSource = interactionSource
    )
    StepperButton(
      button = incrementButton,
      defaultIcon = incrementIconData,
      stepperEnabled = enabled,
      onClick = onIncrement,
      iconStyle = style.increment
    )
  }
}

/**
 * The icon lambda is invoked during composition. The button is enabled only if both flags are
 * true: an enabled stepper whose decrement content has enabled = false shows a disabled minus
 * button. The button's size is the style's minimum touch target.
 */
@Composable
private fun StepperButton(
  button: StepperButtonContent,
  defaultIcon: @Composable () -> IconData,
  stepperEnabled: Boolean,
  onClick: () -> Unit,
  iconStyle: com.squareup.ui.market.core.theme.styles.MarketStepperIconStyle
) {
  val icon = (button.icon ?: defaultIcon)()
  MarketIconButton(
    onClick = onClick,
    contentDescription = icon.contentDescription,
    modifier = Modifier.size(iconStyle.minimumTouchTargetSize.toDpSize()),
    enabled = stepperEnabled && button.enabled,
    style = iconStyle.button,
    icon = icon.painter
  )
}

/** The stepper style of [stylesheet]. */
public fun stepperStyle(stylesheet: MarketStylesheet): MarketStepperStyle =
  MarketStepperStyleMapper(stylesheet)
