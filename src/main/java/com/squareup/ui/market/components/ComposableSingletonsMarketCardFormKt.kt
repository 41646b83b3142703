/*
 * Keeps composable lambdas as object fields so each instance is created once and reused instead of
 * being rebuilt on every composition. Most fields point at lambdas defined elsewhere. lambda_6 and
 * lambda_7 each build a two-line card form whose card number carries an error. lambda_8 nests
 * lambda_7 inside a field container that has its own error text.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

// Shared composable lambda instances used by the card form previews.
internal object `ComposableSingletons$MarketCardFormKt` {
  internal val lambda_1 = MarketCardFormLambda1

  internal val lambda_2 = MarketCardFormLambda3

  internal val lambda_3 = MarketCardFormLambda4

  internal val lambda_4 = MarketCardFormLambda5

  internal val lambda_5 = MarketCardFormLambda6

  @Suppress("LocalVariableName")
  internal val lambda_6: @Composable BoxScope.() -> Unit = {
    MarketCardForm(
        cardState = rememberCardState(
            config = DummyConfig,
            brandResolver = { MarketBrand.unknown },
        ).apply {
          // This runs inside apply on every composition, so the number field shows the
          // invalid-input error whatever the remembered state held before.
          cardNumber.error =
            ErrorState.Error(stringResource(id = R.string.error_state_invalid_input))
        },
        cardFormStyle = cardFormStyle(
            MarketContext.marketStylesheet(),
            CardForm.Layout.TwoLines,
        ),
    )
  }

  /**
   * This matches lambda_6 but has no BoxScope receiver, so it fits the plain content slot that
   * lambda_8 passes to MarketFieldContainer.
   */
  internal val lambda_7: @Composable () -> Unit = {
    MarketCardForm(
        cardState = rememberCardState(
            config = DummyConfig,
            brandResolver = { MarketBrand.unknown },
        ).apply {
          cardNumber.error =
            ErrorState.Error(stringResource(id = R.string.error_state_invalid_input))
        },
        cardFormStyle = cardFormStyle(
            MarketContext.marketStylesheet(),
            CardForm.Layout.TwoLines,
        ),
    )
  }

  /**
   * This shows a field-level error and a container-level error at the same time.
   */
  @Suppress("LocalVariableName")
  internal val lambda_8: @Composable BoxScope.() -> Unit = {
    MarketFieldContainer(errorText = "Container error", content = lambda_7)
  }

  @Suppress("LocalVariableName")
  internal val lambda_9 = MarketCardFormLambda10

  @Suppress("LocalVariableName")
  internal val lambda_10 = MarketCardFormLambda2
}
