/*
 * Renders the same closed, do-nothing MarketDropdownButton as dropdownButtonWithMinSizes8And48,
 * but with the minimums swapped: 8dp height, 48dp width.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.FixedDimen

internal val dropdownButtonWithMinSizes48And8: @Composable () -> Unit = {
    val style = previewNoMinWidthToHeightScaling.let {
        // Only minHeight and minWidth are replaced; the rest of previewNoMinWidthToHeightScaling
        // carries over unchanged.
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            minHeight = FixedDimen(8, FixedDimen.Unit.DP),
            minWidth = FixedDimen(48, FixedDimen.Unit.DP)
          )
        )
    }
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      style = style,
      dropdownContent = previewDropdownContent
    )
}
