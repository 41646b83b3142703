package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.marketui.R
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CardPresentRefundPromptScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/** The card-present refund prompt, in the refund theme. */
val refundPromptMarketScreenFactory: ScreenComposableFactory<CardPresentRefundPromptScreen> =
  ScreenComposableFactory { screen ->
    `ComposableSingletons$RefundPromptMarketScreenKt`.`lambda-1`(screen)
  }

/**
 * Asks the seller to present the card to refund: the [title], the [refundAmount], the [subtitle]
 * (the prompt, or what to do while the reader is not ready) and a way to cancel.
 */
@Composable
internal fun RefundPromptMarketScreen(
  title: String,
  subtitle: String,
  refundAmount: String,
  readerIsReady: Boolean,
  onCancel: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
  ) {
    MarketLabel(text = title)
    MarketLabel(text = refundAmount)
    MarketLabel(text = subtitle)
    MarketButton(text = stringResource(R.string.mpsdk_cancel_refund), onClick = onCancel)
  }
}
