/*
 * Composes a Closed MarketDropdownButton with no-op callbacks and a leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.previewCheckedIcon

internal object MarketDropdownButtonPreview5 {
  @Composable
  operator fun invoke() {
    // painter is a lambda, so previewCheckedIcon is read only when the lambda is invoked, not when
    // IconData is built.
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      dropdownContent = previewDropdownContent,
      leadingIcon = IconData("Approve", painter = { previewCheckedIcon })
    )
  }
}
