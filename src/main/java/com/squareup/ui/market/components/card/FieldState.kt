/*
 * Holds one card field's text, external error and focus in snapshot state, so reads recompose
 * callers. formatError reports a problem only after the field has been focused and the pluggable
 * check returns true. anyError also counts the error set from outside.
 */
package com.squareup.ui.market.components.card

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.ui.market.core.components.error.ErrorState

@Stable
public class FieldState(
  internal val interactionSource: MutableInteractionSource,
  initialValue: TextFieldValue,
  isFocusedState: State<Boolean>,
  hasBeenFocusedState: State<Boolean>,
  @StringRes internal val errorResource: Int
) {
  private val isFocusedState: State<Boolean> = isFocusedState
  private val hasBeenFocusedState: State<Boolean> = hasBeenFocusedState
  /**
   * The default check always returns true, so until it is replaced, a field that has been focused
   * always shows a format error.
   */
  internal var formatErrorBlock: (TextFieldValue) -> Boolean = { true }

  /** Replaces the check that tells whether the field's value has a format error. */
  public fun setFormatErrorBlock(block: (TextFieldValue) -> Boolean) {
    formatErrorBlock = block
  }

  public var value: TextFieldValue by mutableStateOf(initialValue)
  public var error: ErrorState by mutableStateOf(ErrorState.None)
  /**
   * Only works once attached to the field through a focusRequester modifier.
   */
  public val focusRequester: FocusRequester = FocusRequester()
  public val isFocused: Boolean get() = isFocusedState.value
  internal val hasBeenFocused: Boolean get() = hasBeenFocusedState.value
  /**
   * A field that was never focused gives false, even if the check returns true.
   */
  public val formatError: Boolean get() = hasBeenFocused && formatErrorBlock(value)
  public val anyError: Boolean get() = formatError || error != ErrorState.None

  internal fun focusOnLastPosition() {
    // With text "4111", the selection becomes TextRange(4), so the cursor lands after the last
    // digit before focus moves.
    value = value.selectionAtTheEnd()
    focusRequester.requestFocus()
  }

  private fun TextFieldValue.selectionAtTheEnd(): TextFieldValue {
    return copy(selection = TextRange(text.length))
  }
}
