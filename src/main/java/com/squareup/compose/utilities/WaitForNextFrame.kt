package com.squareup.compose.utilities

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.doOnPreDraw

/**
 * Returns a remembered lambda which, when invoked, posts [block] to the front of the main
 * looper's queue right before the current view's next draw. The same lambda instance is
 * returned on every recomposition. If [debounce] is true, invocations made while a run is
 * still pending are ignored.
 */
@Composable
fun waitForNextFrame(
  debounce: Boolean = false,
  block: () -> Unit
): () -> Unit {
  val view = LocalView.current
  val handler = remember { Handler(Looper.getMainLooper()) }
  var blockIsInFlight = remember { false }
  // Lets the once-created lambda use the latest block and flag without being rebuilt.
  val currentBlock by rememberUpdatedState(newValue = block)
  val currentShouldDebounce by rememberUpdatedState(newValue = debounce)

  return remember {
    {
      // With debounce off, every call schedules its own run.
      val shouldProceed = !currentShouldDebounce || !blockIsInFlight
      if (shouldProceed) {
        // Set only when debouncing, so non-debounced calls never block later ones.
        blockIsInFlight = currentShouldDebounce
        view.doOnPreDraw {
          handler.postAtFrontOfQueue {
            // Cleared before the block runs, so the block can schedule another run.
            blockIsInFlight = false
            currentBlock()
          }
        }
      }
    }
  }
}
