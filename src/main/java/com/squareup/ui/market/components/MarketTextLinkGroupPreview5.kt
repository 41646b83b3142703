/*
 * Renders a one-link group with the preview style and no explicit arrangementOverflow, so the
 * group's own default applies.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketTextLinkGroupPreview5() {
  MarketTextLinkGroup(
    style = previewTextLinkGroupStyle(),
    content = MarketTextLinkGroupPreview5Content,
    modifier = Modifier.sizeIn(maxWidth = 40.dp, maxHeight = 80.dp)
  )
}
