/*
 * Renders a two-link text link group for preview, passing a Stack overflow arrangement aligned to
 * End and capping its width at 200 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketTextLinkGroupPreview4() {
  // Unlike the 5, 6 and 7 previews, this one sets arrangementOverflow explicitly.
  MarketTextLinkGroup(
    arrangementOverflow =
      MarketTextLinkGroup.ArrangementOverflow.Stack(MarketTextLinkGroup.HorizontalAlignment.End),
    style = previewTextLinkGroupStyle(),
    content = MarketTextLinkGroupPreview4Content,
    modifier = Modifier.sizeIn(maxWidth = 200.dp)
  )
}
