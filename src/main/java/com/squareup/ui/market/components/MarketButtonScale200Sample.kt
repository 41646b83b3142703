/*
 * Renders an "Ok" MarketButton whose button style from the stylesheet is copied with a layout
 * scale that MarketScale builds from a 200 scaling percentage.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketButtonScale200Sample {
  @Composable operator fun invoke() {
    MarketButton(
        "Ok",
        onClick = remember { {} },
        style = buttonStyle(MarketContext.marketStylesheet()).let {
          // The let binds the base style to it so the copy can reuse the original layoutStyle and
          // swap only its scale, keeping every other field.
          @Suppress("UnnecessaryLet")
          it.copy(
              layoutStyle = it.layoutStyle.copy(scale = MarketScale.fromScalingPercentage(scalingPercentage = 200))
          )
        }
    )
  }
}
