package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/** A color, or colors by view state, that resolves once a context is known. */
interface ColorModel : Parcelable {
  fun toColorStateList(context: Context): ColorStateList
}

/** The same [color] in every state. */
@Parcelize
data class FixedColorModel(@ColorInt val color: Int) : ColorModel {
  override fun toColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(color)
}

/** A color for each set of view [states] (as a state list: the first that matches wins). */
@Parcelize
data class StateListColorModel(
  val states: List<IntArray>,
  @ColorInt val colors: List<Int>
) : ColorModel {
  override fun toColorStateList(context: Context): ColorStateList =
    ColorStateList(states.toTypedArray(), colors.toIntArray())
}
