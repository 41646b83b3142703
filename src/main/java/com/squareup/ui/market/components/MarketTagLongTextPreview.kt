/*
 * Previews a MarketTag with long text capped at one line and no overflow argument, so MarketTag's
 * default overflow parameter decides how the excess is shown.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MarketTagLongTextPreview() {
  MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's " +
          "text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = getPreviewOnClickLabel(),
      maxLines = 1,
      leadingIcon = getPreviewLeadingIcon(),
  )
}
