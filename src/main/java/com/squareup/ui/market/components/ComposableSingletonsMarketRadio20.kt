/*
 * Renders one MarketRadio unchecked and enabled with the invalid-input error; since onClick does
 * nothing, checked stays at its literal false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object ComposableSingletonsMarketRadio20 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = false,
      onClick = {},
      enabled = true,
      errorState = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
  }
}
