package com.squareup.ui.market.text.richtext

import android.text.Spanned
import androidx.compose.ui.text.TextRange

/** True if [span] covers all of [range] in this text. */
internal fun Spanned.fullyOverlaps(span: Any, range: TextRange): Boolean =
  getSpanStart(span) <= range.min && getSpanEnd(span) >= range.max
