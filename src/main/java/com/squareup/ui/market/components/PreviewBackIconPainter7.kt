/*
 * Composable lambda returning previewBackButtonIcon, passed as MarketIconButtonPreview7's icon
 * argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val PreviewBackIconPainter7 = @Composable {
  previewBackButtonIcon
}
