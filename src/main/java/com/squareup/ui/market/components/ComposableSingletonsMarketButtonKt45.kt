/*
 * Renders a no-op "Button" MarketButton with text transform turned off.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val ComposableSingletonsMarketButtonKt45: @Composable () -> Unit = @Composable {
  // Copies the themed button style and changes only textTransform, which is set to NONE.
  val style = MarketContext.marketStylesheet().buttonStyle().copy(
      textTransform = MarketTextTransform.NONE
      )
  // Remembered, so recompositions reuse one lambda.
  val onClick = remember { {} }
  MarketButton(
      text = "Button",
      onClick = onClick,
      style = style
  )
}
