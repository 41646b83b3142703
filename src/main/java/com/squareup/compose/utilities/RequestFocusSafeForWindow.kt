/*
 * Requests focus on the given FocusRequester only after the host window has had focus. A
 * remembered flag tracks this; while it is false, a disposable effect sets it at once or registers
 * a window focus listener that sets it.
 */
package com.squareup.compose.utilities

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView

@SuppressLint("ComposableNaming") // Misfiring.
@Composable fun RequestFocusSafeForWindow(focusRequester: FocusRequester) {
  val currentView = LocalView.current
  // Starts true when the window already has focus, so no listener is ever added.
  val windowHasBeenFocused = remember { mutableStateOf(currentView.hasWindowFocus()) }
  if (!windowHasBeenFocused.value) {
    DisposableEffect(Unit) {
      // Checked again because focus may arrive between composition and the effect running.
      if (currentView.hasWindowFocus()) {
        windowHasBeenFocused.value = true
        onDispose {}
      } else {
        val listener =
          ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
              // Only true is stored, so later focus loss never clears the flag.
              windowHasBeenFocused.value = hasFocus
            }
          }
        currentView.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        // Runs once the flag turns true, since this effect then leaves composition.
        onDispose { currentView.viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
      }
    }
  }
  if (windowHasBeenFocused.value) {
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
  }
}
