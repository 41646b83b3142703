package com.squareup.ui.market.components

/**
 * Whether a card form asks for the postal code ([showZipCode]) and whether that code takes only
 * digits ([numericOnly], as a US ZIP code) or letters too.
 */
public data class MarketCardFormZipCodeConfig(
  val showZipCode: Boolean = true,
  val numericOnly: Boolean = true
) {
  /** The most characters the postal code takes. */
  internal val maxLength: Int get() = if (numericOnly) 5 else 10
}

/** The configuration the card form previews use: a numeric ZIP code. */
internal val DummyConfig: MarketCardFormZipCodeConfig = MarketCardFormZipCodeConfig()
