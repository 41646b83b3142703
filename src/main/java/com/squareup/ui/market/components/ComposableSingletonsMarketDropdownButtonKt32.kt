/*
 * Renders a closed MarketDropdownButton labelled "Button" with do-nothing callbacks, styled from
 * previewNoMinWidthToHeightScaling with a 48dp minimum height and 8dp minimum width.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.FixedDimen

internal val dropdownButtonWithMinSizes8And48: @Composable () -> Unit = {
    val style = previewNoMinWidthToHeightScaling.let {
        // copy keeps every other style and layout field, so only the two minimums change.
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            minHeight = FixedDimen(48, FixedDimen.Unit.DP),
            minWidth = FixedDimen(8, FixedDimen.Unit.DP)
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
