package com.squareup.ui.market.graphics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

/**
 * Draws an icon as a plain filled rounded square in the icon's size (24 x 24 by default). The tint
 * that callers apply through a color filter gives it its color; untinted (multicolor) icons, such
 * as the card brand, stay mid gray, which shows on light and dark surfaces alike.
 */
private class PlaceholderIconPainter : Painter() {
  override val intrinsicSize: Size = Size(24f, 24f)

  override fun DrawScope.onDraw() {
    val inset = size.minDimension / 6f
    drawRoundRect(
      color = Color.Gray,
      topLeft = androidx.compose.ui.geometry.Offset(inset, inset),
      size = Size(size.width - 2 * inset, size.height - 2 * inset),
      cornerRadius = androidx.compose.ui.geometry.CornerRadius(inset, inset)
    )
  }
}

/** A painter for [icon]. */
@Composable
fun painter(icon: MarketIcon): Painter = remember(icon) { PlaceholderIconPainter() }

/** A painter for this icon. */
val MarketIcon.painter: Painter
  @Composable get() = painter(this)

/** A painter for this icon, written `MarketIcons.x()`. */
@Composable
operator fun MarketIcon.invoke(): Painter = painter(this)

/** The arrow that points back: left in left-to-right layouts, right otherwise. */
val MarketIcons.backArrow: MarketIcon
  get() = arrowLeft.copy(autoMirrored = true)

/** The arrow that points forward: right in left-to-right layouts, left otherwise. */
val MarketIcons.forwardArrow: MarketIcon
  get() = arrowRight.copy(autoMirrored = true)

/** The chevron that points to the end of the line. */
val MarketIcons.chevronEnd: MarketIcon
  get() = chevronRight.copy(autoMirrored = true)

/** The chevron that points to the start of the line. */
val MarketIcons.chevronStart: MarketIcon
  get() = chevronLeft.copy(autoMirrored = true)

/** Mirrors the content horizontally in right-to-left layouts. */
@Composable
fun Modifier.autoMirror(): Modifier =
  if (LocalLayoutDirection.current == LayoutDirection.Rtl) this.scale(scaleX = -1f, scaleY = 1f) else this
