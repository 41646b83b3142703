package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * True once the source has seen a focus (or from the start when [initial] is true); it never turns
 * back to false.
 */
@Composable
internal fun InteractionSource.collectHasBeenFocusedAsState(initial: Boolean = false): State<Boolean> {
  val hasBeenFocused = remember { mutableStateOf(initial) }
  LaunchedEffect(this) {
    interactions.collect { interaction ->
      if (interaction is FocusInteraction.Focus) hasBeenFocused.value = true
    }
  }
  return hasBeenFocused
}

/**
 * Focus requests made before their fields can take them (for example from a value change of the
 * same frame); [Process] hands them to the fields once composition has applied.
 */
internal class FocusRequestQueue {
  private val pending = mutableStateListOf<() -> Unit>()

  /** Queues a focus request for [focusRequester]. */
  fun request(focusRequester: FocusRequester) {
    pending += { focusRequester.requestFocus() }
  }

  /** Queues [action], a request that moves focus. */
  fun request(action: () -> Unit) {
    pending += action
  }

  /** Runs the queued requests after each composition that added some. */
  @Composable
  fun Process() {
    val size = pending.size
    LaunchedEffect(size) {
      if (size > 0) {
        val requests = pending.toList()
        pending.clear()
        requests.forEach { it() }
      }
    }
  }
}

@Composable
internal fun rememberFocusRequestQueue(): FocusRequestQueue = remember { FocusRequestQueue() }
