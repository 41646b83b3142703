/*
 * Supplies the color picker's edit icon as a Compose Painter from MarketIcons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * This is a composable painter provider, called wherever the edit icon is drawn.
 */
internal object MarketColorPickerEditIcon : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter =
    MarketIcons.edit()
}
