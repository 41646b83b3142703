/*
 * Renders a MarketIconButton with only its required arguments, so its style and modifier keep
 * their defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

object ComposableSingletonsMarketIconButtonKt18 {

  @Composable
  public fun invoke() {
    // The icon is given as a trailing lambda here, not as a named argument.
    MarketIconButton(
        onClick = {},
        contentDescription = "Back",
    ) {
      previewBackButtonIcon
    }
  }
}
