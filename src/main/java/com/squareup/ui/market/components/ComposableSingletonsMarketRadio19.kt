/*
 * Renders one MarketRadio checked and enabled but carrying an error, whose text stringResource
 * resolves from resources each time this composes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object ComposableSingletonsMarketRadio19 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = true,
      onClick = {},
      enabled = true,
      errorState = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
  }
}
