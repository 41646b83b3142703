package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Immutable

/** Rich text: a text and the ranges of it that are formatted. */
object RichText {
  /** A formatted range of a text, from [start] (inclusive) to [end] (exclusive). */
  @Immutable
  sealed class ElementRange {
    abstract val start: Int
    abstract val end: Int

    data class Bold(override val start: Int, override val end: Int) : ElementRange()

    data class Italics(override val start: Int, override val end: Int) : ElementRange()

    data class Underline(override val start: Int, override val end: Int) : ElementRange()

    data class BulletedList(override val start: Int, override val end: Int) : ElementRange()

    data class OrderedList(override val start: Int, override val end: Int) : ElementRange()

    /** A link to [url], shown as [text]; with [openInNewTab] it opens in a new tab. */
    data class Link(
      override val start: Int,
      override val end: Int,
      val text: String,
      val url: String,
      val openInNewTab: Boolean = false
    ) : ElementRange()
  }
}
