/*
 * Holds one composable lambda that draws an unselected, disabled MarketRadio with the same
 * resource-based error state; only selected differs from lambda-7.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object ComposableSingletonsMarketRadioKt22 {
    val `lambda-8`: @Composable() () -> Unit = {
          MarketRadio(
              selected = false,
              onClick = {},
              errorState = ErrorState.Error(stringResource(id = R.string.error_state_invalid_input)),
              enabled = false
          )
    }

}
