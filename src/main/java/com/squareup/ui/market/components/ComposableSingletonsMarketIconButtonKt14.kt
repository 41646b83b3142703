/*
 * Renders one MarketIconButton in its loading state, with a click handler that does nothing and a
 * "Back" content description.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.preview.previewBackButtonIcon

object ComposableSingletonsMarketIconButtonKt14 {

  @Composable
  public fun invoke() {
    // IntrinsicSize.Max makes the button as wide as its content's largest intrinsic width.
    MarketIconButton(
        onClick = {},
        contentDescription = "Back",
        modifier = Modifier.width(IntrinsicSize.Max),
        isLoading = true,
        icon = { previewBackButtonIcon }
    )
  }
}
