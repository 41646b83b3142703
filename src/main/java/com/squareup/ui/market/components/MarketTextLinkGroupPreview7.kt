/*
 * Renders the two-link group with the default arrangement, forcing it to measure at least 300 dp
 * wide and 300 dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketTextLinkGroupPreview7() {
  MarketTextLinkGroup(
    style = previewTextLinkGroupStyle(),
    content = MarketTextLinkGroupPreview7Content,
    modifier = Modifier.sizeIn(minWidth = 300.dp, minHeight = 300.dp)
  )
}
