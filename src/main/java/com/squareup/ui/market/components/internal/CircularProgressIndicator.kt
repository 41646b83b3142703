/*
 * Draws a track ring and an arc on one canvas. The arc is either a fixed sweep for a known
 * progress or a spinning quarter when there is none. The infinite transition is only created when
 * progress is null.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * A ring drawn in [backgroundColor] with an arc in [color] over it. With a [progress] (0f..1f) the
 * arc covers that fraction of the ring from the top; with none, a quarter arc turns for ever.
 */
@Composable
internal fun CircularProgressIndicator(
  progress: Float?,
  modifier: Modifier = Modifier,
  color: Color,
  backgroundColor: Color,
  strokeWidth: Dp
) {
  // Null exactly when progress is given, so the canvas uses it to pick the mode. A full turn takes
  // 1000 ms at constant speed, then restarts from 0.
  val rotation = if (progress == null) {
    rememberInfiniteTransition(label = "CircularProgressIndicator").animateFloat(
      initialValue = 0f,
      targetValue = 360f,
      animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
      label = "rotation"
    )
  } else {
    null
  }
  Canvas(modifier) {
    val strokePx = strokeWidth.toPx()
    // Subtracting one stroke width keeps the centred stroke inside the box. For example, a 48 px
    // box with a 4 px stroke gives diameter 44 and topLeft (2, 2).
    val diameter = size.minDimension - strokePx
    val topLeft = Offset((size.width - diameter) / 2f, (size.height - diameter) / 2f)
    val arcSize = Size(diameter, diameter)
    val stroke = Stroke(strokePx, cap = StrokeCap.Round)
    drawArc(backgroundColor, 0f, 360f, false, topLeft, arcSize, style = Stroke(strokePx))
    if (rotation == null) {
      // Progress is non-null here because rotation is null only when it is given. The arc starts
      // at -90 (the top), so 0.25 sweeps 90 degrees; values outside 0..1 are clamped.
      drawArc(color, -90f, 360f * progress!!.coerceIn(0f, 1f), false, topLeft, arcSize, style = stroke)
    } else {
      // The quarter arc keeps the same top start, shifted by the animated angle.
      drawArc(color, rotation.value - 90f, 90f, false, topLeft, arcSize, style = stroke)
    }
  }
}
