/*
 * Adapts CharSequence-producing TextData to String TextData by evaluating the wrapped value and
 * calling toString.
 */
package com.squareup.textdata

import android.content.Context
import kotlinx.parcelize.Parcelize

/**
 * internal class to adapt TextData<CharSequence> to String
 */
@Parcelize
internal data class TextDataStringAdapter(
  private val wrapped: TextData<CharSequence>
) : TextData<String>() {
  override fun evaluate(context: Context): String {
    return wrapped.evaluate(context).toString()
  }
}
