package com.squareup.ui.market.components

/** No-op click handler used by composable singleton 23 of MarketTextLink.kt. */
internal object ComposableSingletonsMarketTextLinkKt23Click : Function0<Unit> {
  /**
   * Does nothing, so every caller can share this one handler instance.
   */
  public override fun invoke() {
    // empty
  }
}
