package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Bottom content for the header container preview: a single button that does nothing.
 */
internal val `lambda-1`: @Composable () -> Unit = @Composable {
  // Used by lambda-10 as the header container's bottom content.
  MarketButton(
    text = "Button",
    onClick = {},
  )
}
