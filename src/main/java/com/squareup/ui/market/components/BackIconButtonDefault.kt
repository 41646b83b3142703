/*
 * Previews a MarketIconButton described as "Back", with a no-op click and the shared preview back
 * icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
@Preview
fun BackIconButtonDefault() {
  MarketIconButton(contentDescription = "Back", onClick = {}, icon = { previewBackButtonIcon })
}
