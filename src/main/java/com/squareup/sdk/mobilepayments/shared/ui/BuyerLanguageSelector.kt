/*
 * Display state and click callback for a buyer language selector, hidden by default.
 */
package com.squareup.sdk.mobilepayments.shared.ui

data class BuyerLanguageSelector(
  val displaySelector: Boolean = false,
  val isClickable: Boolean = true,
  val currentLanguageSelected: String = "",
  val onLanguageSelectorClick: () -> Unit = {}
)
