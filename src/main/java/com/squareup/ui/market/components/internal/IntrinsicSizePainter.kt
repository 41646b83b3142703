package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

/**
 * This painter, reporting [size] as its intrinsic size, so that an icon takes the size a style
 * gives it rather than the size of its artwork. Drawing is left to this painter.
 */
@Composable
internal fun Painter.withIntrinsicSize(size: DpSize): Painter {
  val pixels = with(LocalDensity.current) { size.toSize() }
  return remember(this, pixels) { IntrinsicSizePainter(this, pixels) }
}

/** [painter], reporting [size] as its intrinsic size. */
@Composable
@JvmName("painterWithIntrinsicSize")
internal fun withIntrinsicSize(painter: Painter, size: DpSize): Painter =
  painter.withIntrinsicSize(size)

private class IntrinsicSizePainter(
  private val painter: Painter,
  override val intrinsicSize: Size
) : Painter() {
  private var alpha: Float = 1f
  private var colorFilter: ColorFilter? = null

  override fun applyAlpha(alpha: Float): Boolean {
    this.alpha = alpha
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    this.colorFilter = colorFilter
    return true
  }

  override fun DrawScope.onDraw() {
    with(painter) { draw(size, alpha, colorFilter) }
  }
}
