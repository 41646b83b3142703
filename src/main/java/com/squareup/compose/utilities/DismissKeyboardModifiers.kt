/*
 * Dismisses the software keyboard in response to user gestures, through three Modifier extensions:
 * vertical nested scrolling, taps, and vertical drags. Each reads the keyboard controller and
 * focus manager from composition locals, and on the gesture hides the keyboard when a controller
 * exists. When its flag is set, it also clears focus.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlin.math.abs

/**
 * Hides keyboard when scrolling vertically.
 */
@Composable
fun Modifier.dismissKeyboardOnScroll(clearFocus: Boolean = false): Modifier {
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current

  val nestedScrollConnection = remember {
    object : NestedScrollConnection {
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only vertical movement counts, so a purely horizontal scroll (y = 0) leaves the keyboard
        // open.
        if (abs(available.y) > 0f) {
          // The controller can be null, in which case hiding is skipped but focus can still be
          // cleared.
          keyboardController?.hide()

          if (clearFocus) {
            focusManager.clearFocus()
          }
        }
        // Returning Offset.Zero consumes nothing in the pre-scroll phase, so the scrolling content
        // still receives the full delta.
        return Offset.Zero
      }
    }
  }
  // then keeps the receiver's existing modifiers ahead of the nested scroll connection.
  return then(Modifier.nestedScroll(nestedScrollConnection))
}

/**
 * Hides keyboard when user taps on this element.
 */
@Composable
fun Modifier.dismissKeyboardOnOutsideTap(shouldClearFocus: Boolean = false): Modifier {
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current

  return pointerInput(Unit) {
    detectTapGestures(
        onTap = {
          keyboardController?.hide()

          if (shouldClearFocus) {
            focusManager.clearFocus()
          }
        }
    )
  }
}

/**
 * Hides keyboard when dragging vertically.
 */
@Composable
fun Modifier.dismissKeyboardOnDrag(clearFocus: Boolean = false): Modifier {
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current

  // delta is the vertical drag movement for each drag event, so any nonzero step triggers the
  // hide.
  val state = rememberDraggableState { delta ->
    if (abs(delta) > 0f) {
      keyboardController?.hide()

      if (clearFocus) {
        focusManager.clearFocus()
      }
    }
  }
  return then(
      Modifier.draggable(
          orientation = Orientation.Vertical,
          state = state
      )
  )
}
