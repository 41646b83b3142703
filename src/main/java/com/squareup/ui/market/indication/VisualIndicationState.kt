package com.squareup.ui.market.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import com.squareup.ui.model.resources.States

/**
 * The visual state of an interactive component (pressed, focused, dragged, checked, selected,
 * enabled, in error, hovered), as read by state colors.
 */
@Stable
interface VisualIndicationState {
  val isPressed: Boolean
  val isFocused: Boolean
  val isDragged: Boolean
  val isChecked: Boolean
  val isSelected: Boolean
  val isEnabled: Boolean
  val isError: Boolean
  val isHovered: Boolean

  /** The state as a view state set (`android.R.attr.state_*` and [States]). */
  val states: IntArray
    get() = buildList {
      if (isEnabled) add(android.R.attr.state_enabled)
      if (isPressed || isDragged) add(android.R.attr.state_pressed)
      if (isFocused) add(android.R.attr.state_focused)
      if (isHovered) add(android.R.attr.state_hovered)
      if (isSelected) add(android.R.attr.state_selected)
      if (isChecked) add(android.R.attr.state_checked)
      if (isError) add(States.ERROR)
    }.toIntArray()
}

private class InteractionVisualIndicationState(
  override val isPressed: Boolean,
  override val isFocused: Boolean,
  override val isDragged: Boolean,
  override val isChecked: Boolean,
  override val isSelected: Boolean,
  override val isEnabled: Boolean,
  override val isError: Boolean,
  override val isHovered: Boolean
) : VisualIndicationState

/**
 * The current state of a component whose interactions go through [interactionSource]; [on] is the
 * checked (and selected) state of a toggle, [isChecked] the checked state alone when it differs.
 */
@Composable
fun rememberVisualIndicationState(
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  on: Boolean = false,
  error: Boolean = false,
  isChecked: Boolean = on
): VisualIndicationState {
  val pressed = interactionSource.collectIsPressedAsState().value
  val focused = interactionSource.collectIsFocusedAsState().value
  val dragged = interactionSource.collectIsDraggedAsState().value
  val hovered = interactionSource.collectIsHoveredAsState().value
  return remember(enabled, pressed, focused, dragged, hovered, on, error, isChecked) {
    InteractionVisualIndicationState(
      isPressed = pressed,
      isFocused = focused,
      isDragged = dragged,
      isChecked = isChecked,
      isSelected = on,
      isEnabled = enabled,
      isError = error,
      isHovered = hovered
    )
  }
}
