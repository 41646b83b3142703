/*
 * Shows a closed MarketDropdownButton whose style passes previewNoMinWidthToHeightScaling through
 * previewWithAdjustedPadding with 2f, the counterpart of Preview29's 0.5f. Both callbacks are
 * remembered no-ops.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val MarketDropdownButtonPreview31 =
  @Composable {
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = remember { {} },
      onDismiss = remember { {} },
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(2f),
      dropdownContent = previewDropdownContent
    )
  }
