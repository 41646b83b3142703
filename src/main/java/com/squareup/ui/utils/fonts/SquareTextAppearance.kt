package com.squareup.ui.utils.fonts

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/**
 * How text looks: its size (in pixels), typeface, colors by view state, line height (pixels, 0
 * for the font's own) and font feature settings.
 */
data class SquareTextAppearance(
  val textSize: Float,
  val typeface: Typeface,
  val textColor: ColorStateList,
  val lineHeight: Int = 0,
  val fontFeatureSettings: String? = null
)

/** Draws the text of this view as [appearance] says. */
fun TextView.setTextAppearance(appearance: SquareTextAppearance) {
  setTextSize(TypedValue.COMPLEX_UNIT_PX, appearance.textSize)
  typeface = appearance.typeface
  setTextColor(appearance.textColor)
  if (appearance.lineHeight > 0) lineHeight = appearance.lineHeight
  fontFeatureSettings = appearance.fontFeatureSettings
}
