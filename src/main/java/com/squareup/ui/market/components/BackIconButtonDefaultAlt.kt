/*
 * Second preview with the same arguments as BackIconButtonDefault: a "Back" MarketIconButton whose
 * click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
@Preview
fun BackIconButtonDefaultAlt() {
  MarketIconButton(contentDescription = "Back", onClick = {}, icon = { previewBackButtonIcon })
}
