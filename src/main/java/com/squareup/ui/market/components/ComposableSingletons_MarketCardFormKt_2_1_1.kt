package com.squareup.ui.market.components

import com.squareup.ui.market.components.card.MarketBrand

// Brand lookup that reports the given brand for any card number.
internal class ComposableSingletons_MarketCardFormKt_2_1_1(private val brand: MarketBrand) : Function1<CharSequence, MarketBrand> {
  /**
   * Ignores the card number, so even empty input yields the fixed brand.
   */
  override fun invoke(it: CharSequence): MarketBrand  {
    return brand
  }
}
