/*
 * Wraps a focus callback so the handler instance itself can be called, passing each FocusState
 * through once, unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusState

/** Forwards focus changes to [onFocusChanged]. */
internal class MarketStepperFocusChangedHandler(
  private val onFocusChanged: (FocusState) -> Unit
) {
  operator fun invoke(focusState: FocusState) {
    onFocusChanged(focusState)
  }
}
