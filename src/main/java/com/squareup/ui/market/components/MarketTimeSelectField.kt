/*
 * Draws a time-of-day field. A row on the style's background holds a column with the hint above
 * the editable time, and beside it a tappable AM/PM label; an optional error message sits under
 * the row. One interaction source feeds the focus state, which picks the background, and the
 * indication state, which also gets the error flag. Typed text is filtered before it reaches the
 * caller, and a tap on the meridiem reports the opposite value. MarketTimePicker forwards every
 * argument except style, so it always uses the default style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * A field for a time of day: [time] as typed (digits, and a colon, "h:mm" at most five
 * characters), labelled by [hint], with the [meridiem] beside it; a tap on the meridiem switches
 * it to the other through [onAmPmChange]. An [errorState] with a message shows it under the field.
 */
@Composable
public fun MarketTimeSelectField(
  hint: String,
  time: TextFieldValue,
  meridiem: MarketNumpad.AMPM,
  onValueChange: (TextFieldValue) -> Unit,
  onAmPmChange: (MarketNumpad.AMPM) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  errorState: ErrorState = ErrorState.None,
  style: MarketFieldStyle = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle
) {
  // The stylesheet is read here because the meridiem label and the error line take their styles
  // from it, not from style.
  val stylesheet = MarketContext.marketStylesheet()
  val interactionSource = remember { MutableInteractionSource() }
  val focused by interactionSource.collectIsFocusedAsState()
  // Only ErrorState.Error counts as an error; the flag reaches the indication state, so the state
  // colors can show it.
  val isError = errorState is ErrorState.Error
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, error = isError)
  val layout = style.layout
  Column(modifier) {
    // The semantics error is set only in the Error state, so accessibility services get its
    // message. The horizontal padding is reused as the gap between the time column and the
    // meridiem label.
    Row(
      Modifier
        .fillMaxWidth()
        .marketBackground(if (focused) style.background.focused else style.background.normal, indicationState)
        .padding(
          horizontal = layout.emptyPhaseHorizontalPadding.toComposeDp(),
          vertical = layout.floatPhaseVerticalPadding.toComposeDp()
        )
        .semantics { if (errorState is ErrorState.Error) error(errorState.message) },
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(layout.emptyPhaseHorizontalPadding.toComposeDp())
    ) {
      Column(Modifier.weight(1f)) {
        val title = style.titleStyle
        // The hint always uses the floating title style and sits above the time; unlike
        // MarketTextField, it never expands into the empty field.
        BasicText(
          text = hint,
          style = title.floatingTextStyle.toComposeTextStyle(
            color = title.floatingTextColors.currentComposeColor(indicationState)
          )
        )
        // Only digits and colons are kept, then at most the first five characters: "12:30pm"
        // becomes "12:30" and "1234567" becomes "12345". Only the characters are checked, not
        // whether they form a valid time.
        BasicTextField(
          value = time,
          onValueChange = { value ->
            onValueChange(value.copy(text = value.text.filter { it.isDigit() || it == ':' }.take(5)))
          },
          enabled = enabled,
          singleLine = true,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          interactionSource = interactionSource,
          textStyle = style.textStyle.toComposeTextStyle(
            color = style.textStateColors.currentComposeColor(indicationState)
          ),
          cursorBrush = SolidColor(style.cursorColor.currentComposeColor(indicationState))
        )
      }
      // The label text comes from the meridiem's string resource. The tap works only while the
      // field is enabled and is announced with the switch role.
      MarketLabel(
        text = stringResource(meridiem.labelStringId),
        modifier = Modifier.clickable(enabled = enabled, role = Role.Switch) {
          // The tap always reports the other value and never the current one; the label changes
          // only once the caller passes the new meridiem back.
          onAmPmChange(
            when (meridiem) {
              MarketNumpad.AMPM.AM -> MarketNumpad.AMPM.PM
              MarketNumpad.AMPM.PM -> MarketNumpad.AMPM.AM
            }
          )
        },
        style = stylesheet.labelStyle(MarketLabelType.SEMIBOLD_30)
      )
    }
    // An Error with an empty message still sets the semantics error above but draws no line here.
    if (errorState is ErrorState.Error && errorState.message.isNotEmpty()) {
      MarketLabel(
        text = errorState.message,
        style = stylesheet.labelStyle().copy(textColor = MarketStateColors(stylesheet.colors.criticalText))
      )
    }
  }
}

/** The same field as [MarketTimeSelectField], by the name some callers give it. */
@Composable
public fun MarketTimePicker(
  hint: String,
  time: TextFieldValue,
  meridiem: MarketNumpad.AMPM,
  onValueChange: (TextFieldValue) -> Unit,
  onAmPmChange: (MarketNumpad.AMPM) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  errorState: ErrorState = ErrorState.None
) {
  // style is not passed on, so this always draws with MarketTimeSelectField's default field style.
  MarketTimeSelectField(
    hint = hint,
    time = time,
    meridiem = meridiem,
    onValueChange = onValueChange,
    onAmPmChange = onAmPmChange,
    modifier = modifier,
    enabled = enabled,
    errorState = errorState
  )
}
