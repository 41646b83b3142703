/*
 * Shows a no-op text link that sizeIn makes at least 300dp wide; the object itself serves as the
 * composable lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Text link with a minimum width of 300dp. */
internal object MarketTextLinkComposable5 : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Only minWidth is given, so height and maximum width follow the incoming constraints.
    MarketTextLink(
      text = "Text link",
      onClick = remember { {} },
      modifier = Modifier.sizeIn(minWidth = 300.dp),
    )
  }
}
