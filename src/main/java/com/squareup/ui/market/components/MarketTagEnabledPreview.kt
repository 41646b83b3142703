/*
 * Renders an enabled MarketTag in the IDE preview, with a no-op click handler, click label and
 * leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun MarketTagEnabledPreview() {
  MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = getPreviewOnClickLabel(),
      leadingIcon = getPreviewLeadingIcon(),
      enabled = true,
  )
}
