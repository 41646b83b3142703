/*
 * Makes PreviewViewOnIconPainter callable, returning the previewViewOnIcon value directly instead
 * of converting an icon as the other painters do.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewViewOnIcon

internal object PreviewViewOnIconPainter

@Composable internal operator fun PreviewViewOnIconPainter.invoke(): Painter = previewViewOnIcon
