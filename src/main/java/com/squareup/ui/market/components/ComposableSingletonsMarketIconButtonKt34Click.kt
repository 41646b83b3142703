package com.squareup.ui.market.components

/**
 * Click handler that does nothing.
 */
internal object ComposableSingletonsMarketIconButtonKt34Click : Function0<Unit> {
  /**
   * Empty body, so a click on a button using this changes nothing.
   */
  override fun invoke() {
    return
  }
}
