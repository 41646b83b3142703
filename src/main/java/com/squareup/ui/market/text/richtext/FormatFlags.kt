package com.squareup.ui.market.text.richtext

/**
 * Flags for the rich text formats: bold, italic, underline, link, bullet list and ordered list.
 */
internal data class FormatFlags(
  val bold: Boolean,
  val italic: Boolean,
  val underline: Boolean,
  val link: Boolean,
  val bulletList: Boolean,
  val orderedList: Boolean
)
