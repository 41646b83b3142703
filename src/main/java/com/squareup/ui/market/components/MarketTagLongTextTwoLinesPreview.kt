/*
 * Previews a MarketTag with the same long text capped at two lines and no overflow argument,
 * between the one-line and unlimited variants.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MarketTagLongTextTwoLinesPreview() {
  MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's " +
          "text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = getPreviewOnClickLabel(),
      maxLines = 2,
      leadingIcon = getPreviewLeadingIcon(),
  )
}
