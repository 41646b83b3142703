package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.composable.BuyerLanguageSelectorButton
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector

/** The buyer's language selector of a screen, shown only when the screen offers it. */
@Composable
internal fun BuyerLanguageSelectorRow(selector: BuyerLanguageSelector) {
  if (!selector.displaySelector) return
  BuyerLanguageSelectorButton(
    displayLanguage = selector.currentLanguageSelected,
    enabled = selector.isClickable,
    onClick = selector.onLanguageSelectorClick,
  )
}
