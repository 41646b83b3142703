package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.squareup.Pan
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.text.evaluate
import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/** Manual card entry, a secure screen. */
val manualCardEntryScreenFactory: ScreenComposableFactory<ManualEntryScreen> =
  ScreenComposableFactory { screen -> ManualCardEntryScreen(screen) }

/**
 * The card number, expiration (MM/YY), CVV and postal code, each kept in the screen's text
 * controllers, then a charge button. Charging checks the number's length for its brand, the
 * expiration and the CVV's length; a card that fails shows the screen's error text, one that
 * passes goes to the screen's result.
 */
@Composable
internal fun ManualCardEntryScreen(screen: ManualEntryScreen) {
  val data = screen.creditCardData
  var showingError by remember(screen) { mutableStateOf(false) }
  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    StatusLabel(screen.cardDetailsText)
    CardField(data.pan)
    CardField(data.expiration)
    CardField(data.cvv)
    StatusLabel(screen.zipCodeText)
    CardField(data.postalCode, KeyboardType.Text)
    if (showingError) StatusLabel(screen.errorText)
    MarketButton(
      text = screen.chargeButtonText.evaluate(),
      onClick = {
        val card = data.toCard()
        if (card == null) showingError = true else screen.onResult(card)
      },
      modifier = Modifier.fillMaxWidth(),
    )
    MarketButton(text = screen.cancel.cancelLabel.evaluate(), onClick = screen.cancel.onCancel)
  }
}

@Composable
private fun CardField(controller: TextController, keyboardType: KeyboardType = KeyboardType.Number) {
  var text by remember(controller) { mutableStateOf(controller.textValue) }
  BasicTextField(
    value = text,
    onValueChange = {
      text = it
      controller.textValue = it
    },
    singleLine = true,
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    modifier = Modifier.fillMaxWidth(),
  )
}

/** The card typed in, or null when the number, expiration or CVV cannot be right. */
private fun ManualEntryScreen.CreditCardData.toCard(): Card? {
  val digits = pan.textValue.filter(Char::isDigit)
  val brand = CardBrandGuesser.guessBrand(digits)
  if (digits.length !in brand.validNumberLengths()) return null
  val expirationDigits = expiration.textValue.filter(Char::isDigit)
  if (expirationDigits.length != 4) return null
  val month = expirationDigits.substring(0, 2)
  if (month.toInt() !in 1..12) return null
  val cvvDigits = cvv.textValue.filter(Char::isDigit)
  if (cvvDigits.length != brand.cvvLength()) return null
  return Card.Builder()
    .brand(brand)
    .pan(Pan.fromUnmaskedDigits(digits))
    .expirationMonth(month)
    .expirationYear(expirationDigits.substring(2, 4))
    .build()
}
