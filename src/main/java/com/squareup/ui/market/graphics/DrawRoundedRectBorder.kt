/*
 * Strokes a rounded rect inset by half the border width, so the whole stroke stays inside the draw
 * bounds.
 */
package com.squareup.ui.market.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a border of [borderWidth] px inside the bounds, following the rounded corners of
 * [cornerRadius].
 */
fun DrawScope.drawRoundedRectBorder(color: Color, cornerRadius: CornerRadius, borderWidth: Float) {
  if (borderWidth <= 0f) return
  // A stroke straddles its path, so with width 4 on 100x50 the path sits at (2,2) sized 96x46, and
  // radius 8 becomes 6 so the outer curve keeps radius 8.
  val half = borderWidth / 2f
  drawRoundRect(
    color = color,
    topLeft = Offset(half, half),
    size = Size(size.width - borderWidth, size.height - borderWidth),
    cornerRadius = CornerRadius(
      (cornerRadius.x - half).coerceAtLeast(0f),
      (cornerRadius.y - half).coerceAtLeast(0f)
    ),
    style = Stroke(width = borderWidth)
  )
}
