package com.squareup.ui.market.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import com.squareup.ui.market.indication.sendPressEventsToInteractionSourceWithOffset

/**
 * Forwards a press at offset to interactionSource, so anything watching that source sees the press
 * at the tapped position.
 */
internal suspend fun PressGestureScope.sendClickableTextPressEvents(
  offset: Offset,
  interactionSource: MutableInteractionSource
) {
  // Send a simple press event at the given offset to the interaction source.
  sendPressEventsToInteractionSourceWithOffset(interactionSource, offset)
}
