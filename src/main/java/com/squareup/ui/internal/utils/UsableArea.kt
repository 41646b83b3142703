package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect

/**
 * The area of the display of [context] that a window may cover, in pixels: all of it when
 * [includeStatusBar], else all but the status bar at the top.
 */
fun calculateUsableArea(context: Context, includeStatusBar: Boolean): Rect {
  val metrics = context.resources.displayMetrics
  val top = if (includeStatusBar) 0 else statusBarHeight(context)
  return Rect(0, top, metrics.widthPixels, metrics.heightPixels)
}

private fun statusBarHeight(context: Context): Int {
  val resources = context.resources
  val id = resources.getIdentifier("status_bar_height", "dimen", "android")
  return if (id != 0) resources.getDimensionPixelSize(id) else 0
}
