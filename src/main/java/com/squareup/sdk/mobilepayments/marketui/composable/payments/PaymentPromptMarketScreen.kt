/*
 * Renders the card-payment prompt as a Compose screen for a workflow rendering. The factory
 * composes PaymentPromptMarketScreen inside the standard, generic and payment prompt Market
 * themes, with default traits. The composable collects two flows from the screen: the prompt text
 * and card availability. It keeps one local flag for whether the other payment methods are
 * expanded, and it turns each button tap straight into a callback on the screen. Beyond that it
 * holds no state and computes nothing except filtering the additional methods.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.paymentPromptMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/** The prompt to present a card, in the payment prompt theme over the generic and standard ones. */
val paymentPromptMarketScreenFactory: ScreenComposableFactory<PaymentPromptScreen> =
  ScreenComposableFactory { screen ->
    MarketThemes(
      traits = MarketTraits(),
      themes = arrayOf(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme),
    ) {
      PaymentPromptMarketScreen(screen)
    }
  }

/**
 * The amount and what the buyer is asked to do (the ECR prompt when paying through an ECR). While
 * card methods are available the buyer can restart contactless reading. "Pay another way" opens
 * the other methods that need nothing more from the buyer (manual card entry, QR codes).
 */
@Composable
internal fun PaymentPromptMarketScreen(screen: PaymentPromptScreen) {
  // Until the flow first emits, the prompt is empty text, which StatusLabel leaves out, so the
  // screen shows no prompt line rather than a placeholder.
  val promptText by screen.promptText.collectAsState(TextData.empty)
  // Starts as true, so the contactless icon shows before the first emission unless the payment
  // uses an ECR.
  val cardMethodsAvailable by screen.cardMethodsAvailable.collectAsState(true)
  // Kept only while this composable stays in composition; once set to true nothing here sets it
  // back, so the list stays expanded.
  var showingOtherMethods by remember { mutableStateOf(false) }
  // Only manual-entry and QR-scan methods become (label, trigger) pairs, and any other kind is
  // dropped. For example, when the screen offers only methods of other kinds, the list is empty
  // and neither the "pay another way" button nor any method button appears.
  val otherMethods = screen.additionalMethods.mapNotNull { method ->
    when (method) {
      is InternalAdditionalPaymentMethod.ManualEntryMethod -> method.label to method.trigger
      is InternalAdditionalPaymentMethod.QrScanMethod -> method.label to method.trigger
      else -> null
    }
  }

  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
  ) {
    BuyerLanguageSelectorRow(screen.buyerLanguageSelector)
    StatusLabel(TextData.FixedText(screen.amount))
    // Under ECR the screen's ecrPromptText replaces the collected prompt, even after the flow has
    // emitted.
    StatusLabel(if (screen.useEcr) screen.ecrPromptText else promptText)
    if (cardMethodsAvailable && !screen.useEcr) {
      Image(
        painter = TapToPayPromptIcon(),
        contentDescription = null,
        modifier = Modifier.clickable(onClick = screen.onRestartNfc),
      )
    }
    if (otherMethods.isNotEmpty()) {
      if (showingOtherMethods) {
        otherMethods.forEach { (label, trigger) ->
          MarketButton(text = TextData.ResourceString(label).localized(screen.locale).evaluate(), onClick = trigger)
        }
      } else {
        MarketButton(
          text = screen.payAnotherWayButtonTitle.evaluate(),
          onClick = { showingOtherMethods = true },
        )
      }
    }
    // Cancel is always the last child, whatever the ECR, card or other-method state.
    MarketButton(text = screen.cancel.cancelLabel.evaluate(), onClick = screen.cancel.onCancel)
  }
}
