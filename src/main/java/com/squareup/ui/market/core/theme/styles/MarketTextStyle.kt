package com.squareup.ui.market.core.theme.styles

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/** The typography of a text: family, size, weight, style, line height and alignment. */
@Immutable
@Parcelize
@TypeParceler<MarketFontFamily?, MarketFontFamilyParceler>
@TypeParceler<MarketFontSize?, MarketFontSizeParceler>
@TypeParceler<MarketFontWeight?, MarketFontWeightParceler>
@TypeParceler<MarketLineHeight?, MarketLineHeightParceler>
@TypeParceler<MarketFontFeatureSettings?, MarketFontFeatureSettingsParceler>
data class MarketTextStyle(
  val fontFamily: MarketFontFamily? = null,
  val fontSize: MarketFontSize? = null,
  val fontWeight: MarketFontWeight? = null,
  val fontStyle: MarketFontStyle = MarketFontStyle.NORMAL,
  val lineHeight: MarketLineHeight? = null,
  val textAlign: MarketTextAlignment? = null,
  val fontFeatureSettings: MarketFontFeatureSettings? = null
) : Parcelable {
  /** This style aligned as [alignment] (or [textAlignment]). */
  fun copy(
    alignment: MarketTextAlignment? = null,
    textAlignment: MarketTextAlignment? = null
  ): MarketTextStyle = copy(textAlign = alignment ?: textAlignment ?: textAlign)
}

/** This style with tabular (fixed width) figures, so that digits line up in columns. */
fun MarketTextStyle.toTabularStyle(): MarketTextStyle =
  copy(fontFeatureSettings = MarketFontFeatureSettings.Tabular)

/** A shadow drawn behind text. */
@Immutable
data class MarketTextShadow(
  val color: MarketColor,
  val offsetX: Float,
  val offsetY: Float,
  val blurRadius: Float
)
