/*
 * Shows a closed MarketDropdownButton with previewNoMinWidthToHeightScaling used as is. Preview29
 * and Preview31 pass this same base style through previewWithAdjustedPadding with 0.5f and 2f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val MarketDropdownButtonPreview30 =
  @Composable {
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = remember { {} },
      onDismiss = remember { {} },
      style = previewNoMinWidthToHeightScaling,
      dropdownContent = previewDropdownContent
    )
  }
