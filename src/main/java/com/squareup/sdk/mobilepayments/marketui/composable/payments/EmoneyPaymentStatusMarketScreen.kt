/*
 * Draws an EmoneyStatusScreen as one centered column inside the Market theme, choosing labels from
 * whichever buyer and seller info variants the screen carries. Cancel actions are tracked by a
 * local cancelShown flag. The buyer's and seller's exit buttons set it, and so does a seller
 * button that cancels. The screen's own cancel is drawn last, only if that flag is still false.
 * ExitButtonOf reports whether it drew a button, which is how the caller keeps the flag right.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.EmoneyStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.EmoneyStatusScreen.BuyerScreenInfo
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.EmoneyStatusScreen.SellerScreenInfo
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.ExitButton
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/** The status of an e-money payment or balance check. */
val emoneyPaymentStatusMarketScreenFactory: ScreenComposableFactory<EmoneyStatusScreen> =
  ScreenComposableFactory { screen -> MarketThemes { EmoneyPaymentStatusMarketScreen(screen) } }

/**
 * The amount, the glyph, the status, what the buyer is told, then what the seller is told. The
 * seller's button retries when the screen can be retried and cancels otherwise; an exit button
 * cancels. A screen that can be canceled and offers no such button shows its cancel.
 */
@Composable
internal fun EmoneyPaymentStatusMarketScreen(screen: EmoneyStatusScreen) {
  // Retry wins over cancel. With both present the seller's button retries, and with neither it is
  // null, so no seller button is drawn.
  val onSellerButton: (() -> Unit)? = screen.retry?.onRetry ?: screen.cancel?.onCancel
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
  ) {
    // An empty amount string draws no amount label at all.
    if (screen.amount.isNotEmpty()) StatusLabel(TextData.FixedText(screen.amount))
    // The title's evaluated text doubles as the glyph's content description.
    StatusGlyph(screen.glyph, screen.title.evaluate())
    StatusLabel(screen.title)
    StatusLabel(screen.subtitle)
    // Any path that already puts a cancel action on screen sets this flag. It is read only at the
    // end, to decide whether to draw the fallback cancel.
    var cancelShown = false
    // Each buyer variant shows its own labels in a fixed order. Only the call-to-action variant
    // can draw an exit button.
    when (val buyer = screen.buyerScreenInfo) {
      is BuyerScreenInfo.CtaBuyerScreenInfo -> {
        StatusLabel(buyer.buyerTitle)
        StatusLabel(buyer.buyerSubtitle)
        StatusLabel(buyer.buyerCallToActionTitle)
        StatusLabel(buyer.buyerCallToActionSubtitle)
        // This counts only when ExitButtonOf actually drew something. NoButton, or a screen
        // without cancel, leaves the flag false.
        if (ExitButtonOf(buyer.exitButton, screen)) cancelShown = true
      }
      is BuyerScreenInfo.GlyphBuyerScreenInfo -> {
        StatusLabel(buyer.buyerHeaderTitle)
        StatusLabel(buyer.buyerHeaderSubtitle)
      }
      is BuyerScreenInfo.RetryableBuyerScreenInfo -> {
        StatusLabel(buyer.buyerHeaderTitle)
        StatusLabel(buyer.buyerHeaderSubtitle)
        StatusLabel(buyer.buyerTitle)
        StatusLabel(buyer.buyerSubtitle)
      }
      is BuyerScreenInfo.UnknownBuyerScreenInfo -> {
        StatusLabel(buyer.buyerHeaderTitle)
        StatusLabel(buyer.buyerHeaderSubtitle)
        StatusLabel(buyer.buyerTitle)
        StatusLabel(buyer.buyerSubtitle)
      }
      is BuyerScreenInfo.FatalBuyerScreenInfo -> {
        // The fatal variant has no header subtitle to show.
        StatusLabel(buyer.buyerHeaderTitle)
        StatusLabel(buyer.buyerTitle)
        StatusLabel(buyer.buyerSubtitle)
      }
    }
    // Each seller branch draws its labels and yields the text for the seller's button. The glyph
    // variant yields empty text, which suppresses that button below.
    val sellerButtonText = when (val seller = screen.sellerScreenInfo) {
      is SellerScreenInfo.RetryableSellerScreenInfo -> {
        StatusLabel(seller.sellerBodyText)
        seller.sellerButtonText
      }
      is SellerScreenInfo.FatalSellerScreenInfo -> {
        StatusLabel(seller.sellerBodyText)
        seller.sellerButtonText
      }
      is SellerScreenInfo.UnknownSellerScreenInfo -> {
        // Dialog info is optional. Without it this variant shows only its exit button and the
        // seller's button.
        seller.sellerDialogInfo?.let {
          StatusLabel(it.dialogTitle)
          StatusLabel(it.dialogBody)
        }
        if (ExitButtonOf(seller.exitButton, screen)) cancelShown = true
        seller.sellerButtonText
      }
      is SellerScreenInfo.GlyphSellerScreenInfo -> {
        StatusLabel(seller.sellerScreenTitle)
        if (ExitButtonOf(seller.exitButton, screen)) cancelShown = true
        TextData.empty
      }
    }
    // Evaluated once, so the emptiness check and the button label use the same string.
    val buttonText = sellerButtonText.evaluate()
    // The button needs both a label and an action. For example, retryable info with text on a
    // screen with neither retry nor cancel draws nothing.
    if (buttonText.isNotEmpty() && onSellerButton != null) {
      MarketButton(text = buttonText, onClick = onSellerButton)
      // Without retry, this button runs onCancel. It therefore counts as the cancel, and the
      // fallback below is skipped.
      if (screen.retry == null) cancelShown = true
    }
    // Fallback: show the screen's own cancel only when nothing above has offered it.
    screen.cancel?.takeUnless { cancelShown }?.let {
      MarketButton(text = it.cancelLabel.evaluate(), onClick = it.onCancel)
    }
  }
}

/**
 * An exit button cancels the screen; a back button shows as the cancel label. True when a button
 * is shown.
 */
@Composable
private fun ExitButtonOf(exitButton: ExitButton, screen: EmoneyStatusScreen): Boolean {
  // Without a cancel on the screen no exit button could act, so nothing is drawn and false is
  // returned, whatever exitButton is.
  val cancel = screen.cancel ?: return false
  when (exitButton) {
    is ExitButton.TextButton -> MarketButton(text = exitButton.text.evaluate(), onClick = cancel.onCancel)
    ExitButton.BackButton -> MarketButton(text = cancel.cancelLabel.evaluate(), onClick = cancel.onCancel)
    // NoButton returns early, so the true below is never reached.
    ExitButton.NoButton -> return false
  }
  return true
}
