/*
 * Wraps a text field's text, selection and optional composition range in a Parcelable. A custom
 * Parceler writes these fields in a fixed order and reads them back in that same order.
 * toTextFieldValue rebuilds the Compose value from the stored fields.
 */
package com.squareup.compose.utilities

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableTextFieldValue(
    val text: String = "",
    val selection: TextRange = TextRange.Zero,
    val composition: TextRange? = null
) : Parcelable {

    fun toTextFieldValue(): TextFieldValue {
        return TextFieldValue(
            text = text,
            selection = selection,
            composition = composition
        )
    }

    companion object : Parceler<ParcelableTextFieldValue> {

        /**
         * The write order must match create: text, selection start, selection end, composition
         * start, composition end.
         */
        override fun ParcelableTextFieldValue.write(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeInt(selection.start)
            parcel.writeInt(selection.end)
            // A missing composition is written as -1, -1.
            parcel.writeInt(composition?.start ?: -1)
            parcel.writeInt(composition?.end ?: -1)
        }

        override fun create(parcel: Parcel): ParcelableTextFieldValue {
            // A null string reads back as empty text.
            val text = parcel.readString() ?: ""
            val selection = TextRange(
                start = parcel.readInt(),
                end = parcel.readInt()
            )
            val compositionStart = parcel.readInt()
            val compositionEnd = parcel.readInt()
            return ParcelableTextFieldValue(
                text = text,
                selection = selection,
                composition = if (compositionStart != -1 && compositionEnd != -1) {
                    TextRange(
                        start = compositionStart,
                        end = compositionEnd
                    )
                } else {
                    null
                }
            )
        }

    }

}
