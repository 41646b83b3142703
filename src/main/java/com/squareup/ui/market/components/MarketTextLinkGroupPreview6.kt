/*
 * Renders the Dismiss and Action links under the same 40 by 80 dp maximum as Preview5, with the
 * default overflow arrangement.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketTextLinkGroupPreview6() {
  MarketTextLinkGroup(
    style = previewTextLinkGroupStyle(),
    content = MarketTextLinkGroupPreview6Content,
    modifier = Modifier.sizeIn(maxWidth = 40.dp, maxHeight = 80.dp)
  )
}
