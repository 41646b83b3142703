/*
 * Writes and reads each nullable part of a text style as a flat run of ints and floats, matched to
 * MarketTextStyle's fields by its TypeParceler annotations. Every write starts with an int tag, 0
 * for null, and each create reads that tag first, then only the values the tag says follow, in the
 * same order write put them. Font size and line height share writeDimen and readDimen.
 */
package com.squareup.ui.market.core.theme.styles

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import kotlinx.parcelize.Parceler

/*
 * How the parts of a text style are written to a parcel, so that the style can travel in one.
 */

internal object MarketFontFamilyParceler : Parceler<MarketFontFamily?> {
  /**
   * A zero flag means null and nothing else was written, so the resource id is read only when the
   * flag is non-zero.
   */
  override fun create(parcel: Parcel): MarketFontFamily? =
    if (parcel.readInt() == 0) null else MarketFontFamily(parcel.readInt())

  override fun MarketFontFamily?.write(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (this == null) 0 else 1)
    if (this != null) parcel.writeInt(resId)
  }
}

internal object MarketFontWeightParceler : Parceler<MarketFontWeight?> {
  override fun create(parcel: Parcel): MarketFontWeight? =
    if (parcel.readInt() == 0) null else MarketFontWeight(parcel.readInt())

  override fun MarketFontWeight?.write(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (this == null) 0 else 1)
    if (this != null) parcel.writeInt(weight)
  }
}

internal object MarketFontSizeParceler : Parceler<MarketFontSize?> {
  override fun create(parcel: Parcel): MarketFontSize? = parcel.readDimen()?.let(::MarketFontSize)

  override fun MarketFontSize?.write(parcel: Parcel, flags: Int) {
    parcel.writeDimen(this?.value)
  }
}

internal object MarketLineHeightParceler : Parceler<MarketLineHeight?> {
  override fun create(parcel: Parcel): MarketLineHeight? = parcel.readDimen()?.let(::MarketLineHeight)

  override fun MarketLineHeight?.write(parcel: Parcel, flags: Int) {
    parcel.writeDimen(this?.value)
  }
}

internal object MarketFontFeatureSettingsParceler : Parceler<MarketFontFeatureSettings?> {
  /**
   * These tags must match those in write below; 0 or any other tag reads as null.
   */
  override fun create(parcel: Parcel): MarketFontFeatureSettings? = when (parcel.readInt()) {
    1 -> MarketFontFeatureSettings.Tabular
    2 -> MarketFontFeatureSettings.Lining
    else -> null
  }

  override fun MarketFontFeatureSettings?.write(parcel: Parcel, flags: Int) {
    parcel.writeInt(
      when (this) {
        MarketFontFeatureSettings.Tabular -> 1
        MarketFontFeatureSettings.Lining -> 2
        null -> 0
      }
    )
  }
}

/** Writes a dimension given in dp, sp or px, or in text units; 0 for none. */
private fun Parcel.writeDimen(dimen: DimenModel?) {
  // Each case writes a tag, a float and a unit int: a 14 sp text unit writes 2, 14.0, 0.
  when (dimen) {
    is FixedDimen -> {
      writeInt(1)
      writeFloat(dimen.value.toFloat())
      // The unit goes by ordinal, so reordering FixedDimen.Unit changes what stored parcels read
      // back as.
      writeInt(dimen.unit.ordinal)
    }
    is DimenModel.Fixed -> {
      writeInt(2)
      writeFloat(dimen.value.value)
      // Em is stored as 1; everything else is stored as 0 and reads back as Sp.
      writeInt(if (dimen.value.type == TextUnitType.Em) 1 else 0)
    }
    else -> {
      // Any other DimenModel kind fails here, since readDimen could not rebuild it.
      require(dimen == null) { "Cannot write the dimension $dimen to a parcel." }
      writeInt(0)
    }
  }
}

private fun Parcel.readDimen(): DimenModel? = when (readInt()) {
  1 -> {
    // The float is read before the unit int, the order writeDimen wrote them in.
    val value = readFloat()
    FixedDimen(value, FixedDimen.Unit.entries[readInt()])
  }
  2 -> {
    val value = readFloat()
    DimenModel.Fixed(TextUnit(value, if (readInt() == 1) TextUnitType.Em else TextUnitType.Sp))
  }
  else -> null
}
