/*
 * Adapts a Market text style and its state colors into a parcelable TextAppearanceModel. The model
 * only stores both values; toAppearance resolves them against the given Context on every call,
 * producing a SquareTextAppearance.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlinx.parcelize.Parcelize

/**
 * [TextAppearanceModel] for [SquareTextAppearance]
 */
@Parcelize
@SuppressWarnings("ParcelCreator")
class SquareTextAppearanceModel(
  val textStyle: MarketTextStyle,
  val colors: MarketStateColors
) : TextAppearanceModel {
  override fun toAppearance(context: Context): SquareTextAppearance =
    textStyle.toSquareTextAppearance(context, colors)
}
