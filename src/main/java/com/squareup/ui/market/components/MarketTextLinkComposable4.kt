/*
 * Shows a no-op text link whose height sizeIn caps at 30dp; the object itself serves as the
 * composable lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Text link constrained to a maximum height of 30dp. */
internal object MarketTextLinkComposable4 : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Only maxHeight is given, so width follows the incoming constraints.
    MarketTextLink(
      text = "Text link",
      onClick = remember { {} },
      modifier = Modifier.sizeIn(maxHeight = 30.dp),
    )
  }
}
