/*
 * Shows a MarketIconDropdownButton labelled "Custom" with a preview icon, with its height capped
 * at 25.dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val MarketIconDropdownButtonLambda28 =
  @Composable {
    MarketIconDropdownButton(
        MarketIconDropdownButtonLambda28Icon,
        "Custom",
        Modifier.sizeIn(
            minWidth = 0.dp,
            minHeight = 0.dp,
            maxWidth = Dp.Infinity,
            maxHeight = 25.dp
        ),
        dropdownContent = MarketIconDropdownButtonLambda27
        )
  }
