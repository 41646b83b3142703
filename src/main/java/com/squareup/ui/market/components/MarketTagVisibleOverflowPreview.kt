/*
 * Previews a MarketTag whose long text is capped at one line, with overflow set to visible instead
 * of ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MarketTagVisibleOverflowPreview() {
  MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's " +
          "text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = getPreviewOnClickLabel(),
      maxLines = 1,
      leadingIcon = getPreviewLeadingIcon(),
      overflow = TextOverflow.Visible
  )
}
