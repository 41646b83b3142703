package com.squareup.ui.internal.utils.text

import android.text.Selection
import android.text.SpannableStringBuilder
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.TextRange

/**
 * An [android.text.Editable] whose changes (text, spans, selection) are snapshot state: a
 * composable that reads it through [version] recomposes when it changes.
 */
class SnapshotStateEditable(text: CharSequence = "") : SpannableStringBuilder(text) {

  // Null while the builder's own constructor copies the initial text in.
  private var versionState: MutableIntState? = mutableIntStateOf(0)

  /** Grows on every change of the text or of its spans. */
  val version: Int get() = versionState?.intValue ?: 0

  override fun replace(
    st: Int,
    en: Int,
    source: CharSequence?,
    start: Int,
    end: Int
  ): SpannableStringBuilder = super.replace(st, en, source, start, end).also { changed() }

  override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
    super.setSpan(what, start, end, flags)
    changed()
  }

  override fun removeSpan(what: Any?) {
    super.removeSpan(what)
    changed()
  }

  /** Selects [range] of the text. */
  fun setSelection(range: TextRange) {
    Selection.setSelection(this, range.start.coerceIn(0, length), range.end.coerceIn(0, length))
  }

  private fun changed() {
    versionState?.let { it.intValue++ }
  }
}
