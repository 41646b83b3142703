/*
 * Previews a MarketTag with the shared long text and no overflow argument, to show the tag growing
 * to fit it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MarketTagLongTextUnlimitedPreview() {
  MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's " +
          "text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = getPreviewOnClickLabel(),
      maxLines = Int.MAX_VALUE,
      leadingIcon = getPreviewLeadingIcon(),
  )
}
