/*
 * Acts as a focus handler that accepts any FocusState and does nothing with it.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusState

internal object MarketStepperFocusIgnorer {

  operator fun invoke(@Suppress("UNUSED_PARAMETER") focusState: FocusState) {
    // No implementation needed.
  }
}
