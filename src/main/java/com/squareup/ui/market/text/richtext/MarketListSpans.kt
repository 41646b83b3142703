package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * A paragraph that is an item of a list: indented, with its marker (a bullet, a number) drawn in
 * the indent of its first line.
 */
internal sealed class MarketListItemSpan(density: Density) : LeadingMarginSpan {
  private val densityWrapper = DensityWrapper(density)

  /** The text drawn before the item. */
  abstract val marker: String

  override fun getLeadingMargin(first: Boolean): Int = with(densityWrapper) { IndentWidth.roundToPx() }

  override fun drawLeadingMargin(
    canvas: Canvas,
    paint: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?
  ) {
    // Only the first line of the item gets the marker.
    if (!first || (text is Spanned && text.getSpanStart(this) != start)) return
    val gap = with(densityWrapper) { MarkerGap.toPx() }
    val width = paint.measureText(marker)
    val markerX = if (dir >= 0) x + getLeadingMargin(true) - gap - width else x - getLeadingMargin(true) + gap
    canvas.drawText(marker, markerX, baseline.toFloat(), paint)
  }

  private companion object {
    val IndentWidth = 24.dp
    val MarkerGap = 6.dp
  }
}

/** An item of a bulleted list. */
internal class MarketBulletSpan(density: Density) : MarketListItemSpan(density) {
  override val marker: String get() = "\u2022"
}

/** The item of an ordered list at [itemIndex] (from 0), numbered from 1. */
internal class MarketOrderedListItemSpan(
  var itemIndex: Int,
  density: Density
) : MarketListItemSpan(density) {
  override val marker: String get() = "${itemIndex + 1}."
}

/**
 * Numbers the ordered list items that follow one another from [start] on, from [startIndex]: an
 * item added to or removed from a list renumbers the items after it.
 */
internal fun restartOrderedListItemNumbering(text: Spanned, start: Int, startIndex: Int) {
  var index = startIndex
  text.forEachListItemSpan<MarketOrderedListItemSpan>(start) { item ->
    item.itemIndex = index++
  }
}
