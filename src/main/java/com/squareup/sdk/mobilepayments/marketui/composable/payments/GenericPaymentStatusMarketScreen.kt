package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen.ActionModal
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen.SellerScreenInfo
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.text.evaluate
import com.squareup.textdata.TextData
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * The status of a payment (progress, success or failure), in the standard and generic themes (the
 * language selector reads the generic one).
 */
val genericPaymentStatusMarketScreenFactory: ScreenComposableFactory<GenericStatusScreen> =
  ScreenComposableFactory { screen ->
    MarketThemes(traits = MarketTraits(), themes = arrayOf(standardMarketTheme, genericMarketTheme)) {
      GenericPaymentStatusMarketScreen(screen)
    }
  }

/**
 * The buyer's language selector when offered, the amount, the glyph, the status as title and
 * subtitle, what the seller is told and may do, then retry and cancel when the screen has them.
 * A modal of the seller's info is shown below the rest, with its own buttons.
 */
@Composable
internal fun GenericPaymentStatusMarketScreen(screen: GenericStatusScreen) {
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
  ) {
    BuyerLanguageSelectorRow(screen.buyerLanguageSelector)
    if (screen.amount.isNotEmpty()) StatusLabel(TextData.FixedText(screen.amount))
    StatusGlyph(screen.glyph, screen.title.evaluate())
    StatusLabel(screen.title)
    StatusLabel(screen.subtitle)
    when (val info = screen.sellerScreenInfo) {
      SellerScreenInfo.GenericSellerScreenInfo -> Unit
      is SellerScreenInfo.StatusSellerScreenInfo -> {
        StatusLabel(info.statusText)
        StatusLabel(info.sellerBodyText)
        StatusActionButton(info.actionButton)
      }
      is SellerScreenInfo.RetryableSellerScreenInfo -> {
        StatusLabel(info.sellerBodyText)
        StatusActionButton(info.primaryButtonOption)
        StatusActionButton(info.secondaryButtonOption)
        val modal = info.modal
        if (modal is ActionModal.HasModal) {
          StatusLabel(modal.title)
          StatusLabel(modal.bodyText)
          StatusActionButton(modal.primaryActionOption)
          StatusActionButton(modal.secondaryActionOption)
        }
      }
      is SellerScreenInfo.GiftCardPartialAuthSellerScreenInfo -> MarketButton(
        text = info.chargeAndContinueLabel.evaluate(),
        onClick = info.chargeAndContinue,
      )
    }
    screen.retry?.let { MarketButton(text = it.retryLabel.evaluate(), onClick = it.onRetry) }
    screen.cancel?.let { MarketButton(text = it.cancelLabel.evaluate(), onClick = it.onCancel) }
  }
}

/** A spinner while processing, a check once approved, a cross on error, else the card prompt's icon. */
@Composable
internal fun StatusGlyph(glyph: Glyph, description: String) {
  val state = when (glyph) {
    Glyph.LOADING -> LoadingState.Loading
    Glyph.APPROVED -> LoadingState.Completed.Success
    Glyph.ERROR -> LoadingState.Completed.Error
    else -> null
  }
  if (state != null) {
    MarketRadialActivityIndicator(contentDescription = description, state = state)
  } else {
    Image(painter = TapToPayPromptIcon(), contentDescription = description)
  }
}
