package com.squareup.ui.market.indication

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import java.util.concurrent.CancellationException

/**
 * Sends proper press/release/cancel events to the [interactionSource] as a result of scoping the
 * [PressGestureScope.tryAwaitRelease] function. The offset is used for the Press interaction
 * emitted to [interactionSource].
 */
internal suspend fun PressGestureScope.sendPressEventsToInteractionSourceWithOffset(
  interactionSource: MutableInteractionSource,
  offset: Offset
) {
  val press = PressInteraction.Press(offset)
  interactionSource.emit(press)
  // Every Press emitted must be followed by a Release or Cancel carrying the same press, or the
  // indication stays pressed.
  val endEvent = try {
    val success = tryAwaitRelease()
    if (success) {
      PressInteraction.Release(press)
    } else {
      PressInteraction.Cancel(press)
    }
  } catch (e: CancellationException) {
    PressInteraction.Cancel(press)
  }
  interactionSource.emit(endEvent)
}
