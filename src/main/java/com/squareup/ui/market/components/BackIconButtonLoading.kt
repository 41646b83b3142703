/*
 * Previews a "Back" MarketIconButton in its loading state, with a no-op click and the preview
 * icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
@Preview
fun BackIconButtonLoading() {
  MarketIconButton(
    contentDescription = "Back",
    onClick = {},
    loadingState = ButtonLoadingState.Loading(),
    icon = { previewBackButtonIcon },
  )
}
