/*
 * Writes Compose annotated text to Android parcels and reads it back. AnnotatedStringParceler
 * writes the text, then each span style through SpanStyleParceler followed by its start and end,
 * then each string annotation. The create methods read the same fields in exactly that order, so
 * any change to one side must be made to the other. SpanStyleParceler packs font style, text units
 * and decorations as small int codes, where 0 stands for none or unspecified.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parceler

/** [textModel] evaluated for [context] as an annotated string. */
internal fun evaluateAnnotatedString(textModel: TextModel<*>, context: Context): AnnotatedString =
  textModel.evaluateAnnotatedString(context)

/**
 * Writes a [SpanStyle] to a parcel: its color, background, font size, weight and style, letter
 * spacing and decorations (the rest of the style is not kept).
 */
internal object SpanStyleParceler : Parceler<SpanStyle> {
  // Reads fields in write order. A weight of 0 or less comes back as no weight, and an unknown
  // style code as no style. A decoration mask of 3 restores both Underline and LineThrough.
  override fun create(parcel: Parcel): SpanStyle = SpanStyle(
    color = Color(parcel.readLong().toULong()),
    background = Color(parcel.readLong().toULong()),
    fontSize = parcel.readTextUnit(),
    fontWeight = parcel.readInt().takeIf { it > 0 }?.let(::FontWeight),
    fontStyle = when (parcel.readInt()) {
      1 -> FontStyle.Normal
      2 -> FontStyle.Italic
      else -> null
    },
    letterSpacing = parcel.readTextUnit(),
    textDecoration = parcel.readInt().let { mask ->
      TextDecoration.combine(
        listOfNotNull(
          TextDecoration.Underline.takeIf { mask and 1 != 0 },
          TextDecoration.LineThrough.takeIf { mask and 2 != 0 }
        )
      )
    }
  )

  override fun SpanStyle.write(parcel: Parcel, flags: Int) {
    // The color's ULong bits are stored in a signed Long, and create turns them back with toULong.
    parcel.writeLong(color.value.toLong())
    parcel.writeLong(background.value.toLong())
    parcel.writeTextUnit(fontSize)
    // 0 marks a missing weight, which create reads back as null.
    parcel.writeInt(fontWeight?.weight ?: 0)
    parcel.writeInt(
      when (fontStyle) {
        FontStyle.Normal -> 1
        FontStyle.Italic -> 2
        else -> 0
      }
    )
    parcel.writeTextUnit(letterSpacing)
    val decoration = textDecoration
    // Only Underline (bit 1) and LineThrough (bit 2) are kept. Both together give 1 or 2 = 3.
    parcel.writeInt(
      (if (decoration?.contains(TextDecoration.Underline) == true) 1 else 0) or
        (if (decoration?.contains(TextDecoration.LineThrough) == true) 2 else 0)
    )
  }

  // Writes a type code (1 for Sp, 2 for Em, 0 otherwise) and then a float, always both, so the
  // reader consumes a fixed pair of fields.
  private fun Parcel.writeTextUnit(unit: TextUnit) {
    writeInt(
      when (unit.type) {
        TextUnitType.Sp -> 1
        TextUnitType.Em -> 2
        else -> 0
      }
    )
    // For Unspecified, 0 is written as a placeholder, and readTextUnit ignores the float for that
    // type.
    writeFloat(if (unit.type == TextUnitType.Unspecified) 0f else unit.value)
  }

  private fun Parcel.readTextUnit(): TextUnit {
    val type = readInt()
    // The float is read even for an unknown type, so the next field starts at the right place.
    val value = readFloat()
    return when (type) {
      1 -> TextUnit(value, TextUnitType.Sp)
      2 -> TextUnit(value, TextUnitType.Em)
      else -> TextUnit.Unspecified
    }
  }
}

/** Writes an [AnnotatedString] to a parcel: its text, its span styles and its string annotations. */
internal object AnnotatedStringParceler : Parceler<AnnotatedString> {
  override fun create(parcel: Parcel): AnnotatedString {
    // A null text reads back as an empty string.
    val builder = AnnotatedString.Builder(parcel.readString().orEmpty())
    repeat(parcel.readInt()) {
      val style = SpanStyleParceler.create(parcel)
      // Start and end are read left to right after the style, in the same order write uses.
      builder.addStyle(style, parcel.readInt(), parcel.readInt())
    }
    repeat(parcel.readInt()) {
      val tag = parcel.readString().orEmpty()
      val annotation = parcel.readString().orEmpty()
      builder.addStringAnnotation(tag, annotation, parcel.readInt(), parcel.readInt())
    }
    return builder.toAnnotatedString()
  }

  override fun AnnotatedString.write(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeInt(spanStyles.size)
    for (range in spanStyles) {
      with(SpanStyleParceler) { range.item.write(parcel, flags) }
      parcel.writeInt(range.start)
      parcel.writeInt(range.end)
    }
    // Collects every string annotation over the whole text, from 0 up to length. Other annotation
    // kinds and paragraph styles are not written.
    val annotations = getStringAnnotations(0, length)
    parcel.writeInt(annotations.size)
    for (range in annotations) {
      parcel.writeString(range.tag)
      parcel.writeString(range.item)
      parcel.writeInt(range.start)
      parcel.writeInt(range.end)
    }
  }
}
