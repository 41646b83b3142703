/*
 * Shows manual card entry: a details label, the card form, an error line after a failed submit, a
 * charge button and a cancel button. Card state starts from the text controllers in the screen's
 * creditCardData, and each field edit is written back to them. The form object is remembered once
 * per screen and card state. The same object both draws the fields and answers submit, and its
 * boolean result is what switches the error line.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.CountryCode
import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.MarketInlineStatus
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.components.inlineStatusStyle
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/** Manual card entry, a secure screen. */
val manualCardEntryScreenFactory: ScreenComposableFactory<ManualEntryScreen> =
  ScreenComposableFactory { screen -> MarketThemes { ManualCardEntryScreen(screen) } }

/**
 * The card form (number, expiration, CVV and postal code, each kept in the screen's text
 * controllers), then a charge button. The form checks the number (Luhn, as long as its brand
 * needs), the expiration, the CVV and the postal code and marks the fields that fail; a card that
 * fails shows the screen's error, one that passes goes to the screen's result.
 */
@Composable
internal fun ManualCardEntryScreen(screen: ManualEntryScreen) {
  val data = screen.creditCardData
  // Keyed on screen, so a new screen clears a shown error. Only the charge button ever sets this
  // flag.
  var showingError by remember(screen) { mutableStateOf(false) }
  // numericOnly is true only for a US country code. Each field starts from its controller's
  // current text.
  val cardState = rememberCardState(
    config = MarketCardFormZipCodeConfig(numericOnly = screen.countryCode == CountryCode.US),
    pan = MarketPan(data.pan.textValue),
    initialExpiration = TextFieldValue(data.expiration.textValue),
    initialCvv = TextFieldValue(data.cvv.textValue),
    initialZipCode = TextFieldValue(data.postalCode.textValue),
    brandLookup = CardStateBrandMapper,
  )
  // Remembered per screen and card state, so the validators and callbacks are not rebuilt on every
  // recomposition. The lambdas write into this screen's data.
  val form = remember(screen, cardState) {
    ManualCardEntryFormContent(
      cardState = cardState,
      focusRequester = FocusRequester(),
      onPanChange = { data.pan.textValue = it.toString() },
      onExpirationChange = { data.expiration.textValue = it.text },
      onCvvChange = { data.cvv.textValue = it.text },
      onZipCodeChange = { data.postalCode.textValue = it.text },
      cardNumberValidator = CardNumberValidator(),
      expirationDateValidator = ExpirationDateValidator(),
      cvvValidator = CvvValidator(),
      postalCodeValidator = PostalCodeValidator(),
      zipCodePlaceholder = screen.zipCodeText,
      locale = screen.locale,
      onResult = screen.onResult,
    )
  }
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    StatusLabel(screen.cardDetailsText)
    // The form draws its fields here. It is the same object whose submit the charge button calls.
    form()
    // The error stays visible until a later submit succeeds or the screen changes.
    if (showingError) {
      MarketInlineStatus(
        label = TextValue(screen.errorText.evaluate()),
        style = MarketContext.marketStylesheet().inlineStatusStyle(InlineStatus.Variant.ERROR),
      )
    }
    // Each press revalidates the form. showingError becomes the negation of submit's result, so a
    // passing card gives false and hides the error.
    MarketButton(
      text = screen.chargeButtonText.evaluate(),
      onClick = { showingError = !form.submit() },
      modifier = Modifier.fillMaxWidth(),
    )
    // Cancel is always offered and skips validation entirely.
    MarketButton(text = screen.cancel.cancelLabel.evaluate(), onClick = screen.cancel.onCancel)
  }
}
