/*
 * Painter provider that returns previewCustomIcon as the icon for
 * MarketIconDropdownButtonLambda26's button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal val MarketIconDropdownButtonLambda26Icon: @Composable () -> Painter =
  { previewCustomIcon }
