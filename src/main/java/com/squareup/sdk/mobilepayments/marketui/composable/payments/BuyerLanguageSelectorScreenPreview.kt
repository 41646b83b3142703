package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * A buyer language selector with three languages and no-op actions, for previews.
 */
internal fun BuyerLanguageSelectorScreen_PREVIEW() = BuyerLanguageSelectorScreen(
  title = TextData.FixedText("Select a language"),
  languages = listOf(
    BuyerLanguage("English (U.S.)", Locale.US),
    BuyerLanguage("Español (EE. UU.)", Locale("es", "US")),
    BuyerLanguage("Français (Canada)", Locale.CANADA_FRENCH),
  ),
  onLocaleSelected = {},
)
