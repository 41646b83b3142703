/*
 * Renders one checked, enabled MarketRadio in an error state that shows the invalid-input message
 * from string resources.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketRadioKt13 {
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int
  ) {
        MarketRadio(
            checked = true,
            onCheckedChange = {},
            enabled = true,
            errorState = ErrorState.Error(
                message = stringResource(R.string.error_state_invalid_input)
            )
        )
    }
}
