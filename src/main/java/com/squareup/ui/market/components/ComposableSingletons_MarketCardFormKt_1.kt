package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState

// Card form preview content with default form settings.
internal val ComposableSingletons_MarketCardFormKt_1: @Composable BoxScope.() -> Unit = {
  MarketCardForm(
      cardState = rememberCardState(
          DummyConfig,
          brandLookup = remember<(CharSequence) -> MarketBrand> { { MarketBrand.Unknown } }
      )
  )
}
