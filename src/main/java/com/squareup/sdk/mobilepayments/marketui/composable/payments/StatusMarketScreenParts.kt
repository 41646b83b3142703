package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.ActionButton
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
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

/**
 * The Market surface of the screen's colour mode, painted behind a whole screen so that its text
 * reads whatever the app's window is (a light window keeps night mode's white text otherwise).
 */
@Composable
internal fun Modifier.marketSurface(): Modifier =
  background(MarketContext.marketStylesheet().colors.surface5.toComposeColor())
