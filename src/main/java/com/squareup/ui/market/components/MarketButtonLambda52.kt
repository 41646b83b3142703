/*
 * Renders a MarketButton with a click handler that does nothing and a leading icon built as
 * IconData labeled "Approve".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.getPreviewCheckedIcon

internal object MarketButtonLambda52 {
  @Composable
  internal fun invoke() {
    // The trailing lambda given to IconData calls getPreviewCheckedIcon(), so the icon comes from
    // the preview helpers.
    MarketButton(
        text = "Button",
        onClick = {},
        leadingIcon =
            IconData("Approve") {
              getPreviewCheckedIcon()
            },
    )
  }
}
