/*
 * Shows a no-op text link whose width sizeIn caps at 30dp; the object itself serves as the
 * composable lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Text link constrained to a maximum width of 30dp. */
internal object MarketTextLinkComposable3 : @Composable () -> Unit {
  @Composable override fun invoke() {
    // remember keeps the same empty lambda across recompositions.
    MarketTextLink(
      text = "Text link",
      onClick = remember { {} },
      modifier = Modifier.sizeIn(maxWidth = 30.dp),
    )
  }
}
