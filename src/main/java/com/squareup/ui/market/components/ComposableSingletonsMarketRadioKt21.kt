/*
 * Holds one composable lambda that draws a selected, disabled MarketRadio carrying an error state,
 * whose message is read from a string resource.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object ComposableSingletonsMarketRadioKt21 {
    /**
     * The click handler is empty, so only the fixed state passed in is shown.
     */
    val `lambda-7`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              errorState = ErrorState.Error(stringResource(id = R.string.error_state_invalid_input)),
              enabled = false
          )
    }

}
