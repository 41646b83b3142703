/*
 * Composable object that draws a "Back" icon button with loading state None and no explicit style,
 * reusing the Kt31 no-op click handler and the Kt33 icon supplier.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconButtonKt30 : @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    MarketIconButton(
      onClick = ComposableSingletonsMarketIconButtonKt31Click,
      contentDescription = "Back",
      loadingState = ButtonLoadingState.None,
      icon = ComposableSingletonsMarketIconButtonKt33Icon,
    )
  }
}
