package com.squareup.compose.utilities

import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.squareup.util.Contexts
import com.squareup.workflow.pos.SoftInputMode

/**
 * Pushes the given [softInputMode] onto the window while this composable is in the composition,
 * and cancels it again when it is disposed.
 *
 * If the current Android context is not an Activity, this function has no effect.
 */
@Composable
public fun WithSoftInputMode(
  softInputMode: SoftInputMode,
  block: @Composable () -> Unit
) {
  val view = LocalView.current

  // Looked up once when this call first enters the composition; a later change of LocalView does
  // not refresh it.
  val window = remember {
    view.getWindowOrNull()
  }
  if (window != null) {
    // Keyed on softInputMode, so a new mode cancels the previous push before pushing the new one.
    DisposableEffect(softInputMode) {
      val cancel = SoftInputModeManager.push(window, softInputMode)
      onDispose { cancel() }
    }
  }

  // Runs whether or not a window was found.
  block()
}

private fun View.getWindowOrNull(): Window? = Contexts.getActivityOrNull(context)?.window
