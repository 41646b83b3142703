/*
 * Shows a closed MarketDropdownButton whose style is previewNoMinWidthToHeightScaling passed
 * through previewWithAdjustedPadding with 0.5f, between Preview30's unadjusted style and
 * Preview31's 2f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val MarketDropdownButtonPreview29 =
  @Composable {
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = remember { { } },
      onDismiss = remember { {} },
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(.5f),
      dropdownContent = previewDropdownContent
    )
  }
