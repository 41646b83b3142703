/*
 * Renders one MarketRadio in a fixed state: checked and disabled, with an error whose message is
 * the invalid-input string read through stringResource during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object ComposableSingletonsMarketRadio15 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = true,
      onClick = {},
      enabled = false,
      errorState = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
  }
}
