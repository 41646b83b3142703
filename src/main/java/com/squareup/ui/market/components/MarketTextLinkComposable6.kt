/*
 * Shows a no-op text link that sizeIn makes at least 100dp tall; the object itself serves as the
 * composable lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Text link with a minimum height of 100dp. */
internal object MarketTextLinkComposable6 : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Only minHeight is given, so width and maximum height follow the incoming constraints.
    MarketTextLink(
      text = "Text link",
      onClick = remember { {} },
      modifier = Modifier.sizeIn(minHeight = 100.dp),
    )
  }
}
