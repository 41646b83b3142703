/*
 * Turns the text typed into the card-number field into the card brand to display, by delegating to
 * cardInputToMarketBrand.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.market.card.utils.cardInputToMarketBrand
import com.squareup.ui.market.components.card.MarketBrand

internal object CardStateBrandMapper : Function1<CharSequence, MarketBrand> {
  override fun invoke(it: CharSequence): MarketBrand {
    return it.cardInputToMarketBrand()
  }
}
