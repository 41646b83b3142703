/*
 * Renders a disabled MarketTag in the IDE preview, with a no-op click handler, click label and
 * leading icon still supplied.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun MarketTagDisabledPreview() {
  MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = getPreviewOnClickLabel(),
      leadingIcon = getPreviewLeadingIcon(),
      enabled = false,
  )
}
