/*
 * Body content for a dialog scope that shows a color picker, with its state obtained from
 * rememberMarketColorPickerState.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketColorPicker
import com.squareup.ui.market.components.colorpicker.rememberMarketColorPickerState

internal val MarketDialogContentLambda4: @Composable BodyDialogScope.() -> Unit = {
  MarketColorPicker(
      rememberMarketColorPickerState()
  )
}
