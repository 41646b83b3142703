package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A text that is evaluated against a [Context] (for example from a string resource). */
interface TextModel<out T : CharSequence> : Parcelable {
  fun evaluate(context: Context): T

  companion object {
    val empty: TextModel<String> = FixedText("")
  }
}

/** A text given as it is. */
@Parcelize
data class FixedText<out T : CharSequence>(val value: @RawValue T) : TextModel<T> {
  override fun evaluate(context: Context): T = value
}

/** A string resource, formatted with [args] when there are any. */
@Parcelize
data class ResourceString(
  val resId: Int,
  val args: List<String> = emptyList()
) : TextModel<String> {
  override fun evaluate(context: Context): String =
    if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args.toTypedArray())
}
