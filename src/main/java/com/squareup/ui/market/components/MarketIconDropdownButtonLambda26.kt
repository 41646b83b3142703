/*
 * Shows a MarketIconDropdownButton labelled "Custom" with a preview icon, with its width capped at
 * 25.dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val MarketIconDropdownButtonLambda26 =
  @Composable {
    MarketIconDropdownButton(
        MarketIconDropdownButtonLambda26Icon,
        "Custom",
        Modifier.sizeIn(
            minWidth = 0.dp,
            minHeight = 0.dp,
            maxWidth = 25.dp,
            maxHeight = Dp.Infinity
        ),
        dropdownContent = MarketIconDropdownButtonLambda25
        )
  }
