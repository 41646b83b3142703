/*
 * Renders an "Ok" MarketButton using the stylesheet's button style, copied so that only its layout
 * scale becomes identical and all other style fields stay unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketButtonIdenticalSample {
  @Composable operator fun invoke() {
    MarketButton(
        "Ok",
        onClick = remember { {} },
        style = buttonStyle(MarketContext.marketStylesheet()).let {
          // The let just binds the base style to it, so its own layoutStyle can be read inside the
          // copy.
          @Suppress("UnnecessaryLet")
          it.copy(
              layoutStyle = it.layoutStyle.copy(scale = identical)
          )
        }
    )
  }
}
