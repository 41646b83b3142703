package com.squareup.ui.market.components

// Click handler that does nothing.
object ComposableSingletonsMarketIconButtonKt19Click : Function0<Unit> {
  /**
   * The empty body makes a click do nothing, like onClick = {} elsewhere.
   */
  override fun invoke() {
  }
}

/**
 * Empty body, so pressing this button runs nothing and changes no state.
 */
internal fun ComposableSingletonsMarketIconButtonKt19Click() {
}
