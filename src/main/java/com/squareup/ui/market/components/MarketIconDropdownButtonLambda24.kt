/*
 * Shows a MarketIconDropdownButton labelled "Custom" with a preview icon, sized to be at least
 * 200.dp tall with no other bound.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val MarketIconDropdownButtonLambda24 =
  @Composable {
    MarketIconDropdownButton(
        MarketIconDropdownButtonLambda24Icon,
        "Custom",
        Modifier.sizeIn(
            minWidth = 0.dp,
            minHeight = 200.dp,
            maxWidth = Dp.Infinity,
            maxHeight = Dp.Infinity
        ),
        dropdownContent = MarketIconDropdownButtonLambda22
        )
  }
