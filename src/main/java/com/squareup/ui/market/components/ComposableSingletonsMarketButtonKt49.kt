/*
 * Renders a no-op MarketButton whose label is bold "Button" text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.squareup.ui.market.text.TextValue

internal val ComposableSingletonsMarketButtonKt49: @Composable () -> Unit = @Composable {
  // The SpanStyle given to the AnnotatedString constructor spans the whole string, so every
  // character is bold; TextValue wraps it for MarketButton.
  val text = TextValue(
      AnnotatedString(
          "Button",
          SpanStyle(fontWeight = FontWeight.Bold)
          )
      )
  val onClick = remember { {} }
  MarketButton(
      text = text,
      onClick = onClick
  )
}
