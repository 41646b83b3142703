package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.ActionButton
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.text.evaluate
import com.squareup.textdata.TextData

/** A label for [text], left out when the text is empty. */
@Composable
internal fun StatusLabel(text: TextData<out CharSequence>) {
  val value = text.evaluate()
  if (value.isNotEmpty()) MarketLabel(text = value)
}

/** The button of [button], if it is one. */
@Composable
internal fun StatusActionButton(button: ActionButton) {
  if (button is ActionButton.TextButton) {
    MarketButton(text = button.text.evaluate(), onClick = button.onClick)
  }
}
