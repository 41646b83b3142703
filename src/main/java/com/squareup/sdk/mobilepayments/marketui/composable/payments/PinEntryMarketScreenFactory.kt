package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.WorkflowRendering

/** The PIN entry screen, in the PIN entry theme over the generic one. */
val pinEntryMarketScreenFactory: ScreenComposableFactory<PinEntryScreen> =
  ScreenComposableFactory { screen ->
    `ComposableSingletons$PinEntryMarketScreenKt`.`lambda-1`(screen)
  }

/**
 * The buyer's language selector, when offered, above the PIN pad, which takes the rest of the
 * screen.
 */
@Composable
internal fun PinEntryMarketScreenContent(screen: PinEntryScreen) {
  Column(modifier = Modifier.fillMaxSize().marketSurface()) {
    BuyerLanguageSelectorRow(screen.buyerLanguageSelector)
    WorkflowRendering(screen.pinDialogScreen, Modifier.weight(1f))
  }
}
