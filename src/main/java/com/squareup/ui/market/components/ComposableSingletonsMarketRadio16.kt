/*
 * Renders one MarketRadio unchecked and disabled, with the invalid-input error; because checked is
 * the literal false and onClick is empty, the passed state never changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object ComposableSingletonsMarketRadio16 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = false,
      onClick = {},
      enabled = false,
      errorState = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
  }
}
