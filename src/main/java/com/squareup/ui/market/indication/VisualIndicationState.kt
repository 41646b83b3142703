package com.squareup.ui.market.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import com.squareup.ui.model.resources.States

/**
 * The visual state of an interactive component (enabled, pressed, focused, hovered, on, in error),
 * as read by state colors.
 */
@Stable
interface VisualIndicationState {
  val isEnabled: Boolean
  val isPressed: Boolean
  val isFocused: Boolean
  val isHovered: Boolean
  val isOn: Boolean
  val isError: Boolean

  /** The state as a view state set (`android.R.attr.state_*` and [States]). */
  val states: IntArray
    get() = buildList {
      if (isEnabled) add(android.R.attr.state_enabled)
      if (isPressed) add(android.R.attr.state_pressed)
      if (isFocused) add(android.R.attr.state_focused)
      if (isHovered) add(android.R.attr.state_hovered)
      if (isOn) {
        add(android.R.attr.state_selected)
        add(android.R.attr.state_checked)
      }
      if (isError) add(States.ERROR)
    }.toIntArray()
}

private class SimpleVisualIndicationState(
  override val isEnabled: Boolean,
  override val isPressed: Boolean,
  override val isFocused: Boolean,
  override val isHovered: Boolean,
  override val isOn: Boolean,
  override val isError: Boolean
) : VisualIndicationState

/** A fixed state, for previews and tests. */
fun PreviewVisualIndicationState(
  isEnabled: Boolean = true,
  isPressed: Boolean = false,
  isFocused: Boolean = false,
  isHovered: Boolean = false,
  isOn: Boolean = false,
  isError: Boolean = false
): VisualIndicationState =
  SimpleVisualIndicationState(isEnabled, isPressed, isFocused, isHovered, isOn, isError)

/** The current state of a component whose interactions go through [interactionSource]. */
@Composable
fun rememberVisualIndicationState(
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  on: Boolean = false,
  error: Boolean = false
): VisualIndicationState {
  val pressed = interactionSource.collectIsPressedAsState().value
  val focused = interactionSource.collectIsFocusedAsState().value
  val hovered = interactionSource.collectIsHoveredAsState().value
  return remember(enabled, pressed, focused, hovered, on, error) {
    SimpleVisualIndicationState(enabled, pressed, focused, hovered, on, error)
  }
}
