package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.collection.IntList
import androidx.collection.MutableIntList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density

/**
 * A StyleSpan matches only when its style is exactly BOLD, so a BOLD_ITALIC span counts as neither
 * bold nor italic.
 */
private val boldSpanFactory: () -> CharacterStyle = { StyleSpan(Typeface.BOLD) }
private val isBoldSpan: (CharacterStyle) -> Boolean =
  { (it as? StyleSpan)?.style == Typeface.BOLD }
private val italicSpanFactory: () -> CharacterStyle = { StyleSpan(Typeface.ITALIC) }
private val isItalicSpan: (CharacterStyle) -> Boolean =
  { (it as? StyleSpan)?.style == Typeface.ITALIC }
private val underlineSpanFactory: () -> CharacterStyle = { UnderlineSpan() }
private val isUnderlineSpan: (CharacterStyle) -> Boolean = { it is UnderlineSpan }

/**
 * Converts the current selected range in the editable to a [TextRange].
 *
 * If no selection has been set, the start defaults to 0 and the end defaults to the start.
 */
internal val Spanned.selection: TextRange
  get() {
    // Selection.getSelectionStart returns -1 when no selection is set. An unset end defaults to
    // the start. A backward selection (end before start) is given in order, as callers use
    // start and end as the lower and upper bound.
    val start = Selection.getSelectionStart(this).coerceAtLeast(0)
    val end = Selection.getSelectionEnd(this).let { if (it < 0) start else it }
    return TextRange(minOf(start, end), maxOf(start, end))
  }

/**
 * Converts the current selected range in the editable to a [TextRange].
 *
 * If no selection has been set, the start defaults to 0 and the end defaults to the start.
 */
internal var Editable.selection: TextRange
  get() = (this as Spanned).selection
  set(value) {
    Selection.setSelection(this, value.start, value.end)
  }

internal val Spanned.formatOfSelection: FormatFlags get() {
  val selection = selection
  var isBold = false
  var isItalic = false
  var hasUnderline = false
  var hasLink = false
  var hasBulletList = false
  var hasOrderedList = false
  for (span in getSpans(selection, Any::class.java)) {
    val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
    if (spanIsIgnoredForFormatting(span)) continue
    when (span) {
      is StyleSpan -> {
        // BOLD_ITALIC style spans set neither flag.
        if (span.style == Typeface.BOLD) isBold = true
        if (span.style == Typeface.ITALIC) isItalic = true
      }
      is UnderlineSpan -> hasUnderline = true
      is URLSpan -> hasLink = true
      is MarketListItemSpan -> {
        // A list item span ending exactly at the selection start belongs to the previous
        // paragraph, since getSpans also returns spans that only touch the range. Skipping it
        // keeps a cursor at the start of a plain paragraph from reporting the list above it.
        if (spanRange.max <= selection.min && spanRange.max > 0 && this[spanRange.max - 1] == '\n') continue
        when (span) {
          is MarketBulletSpan -> hasBulletList = true
          is MarketOrderedListItemSpan -> hasOrderedList = true
        }
      }
    }
  }
  return FormatFlags(isBold, isItalic, hasUnderline, hasLink, hasBulletList, hasOrderedList)
}

internal fun Spanned.spanIsIgnoredForFormatting(span: Any): Boolean {
  val flags = getSpanFlags(span)
  // Composing and intermediate spans are temporary and don't count as formatting.
  return flags and Spanned.SPAN_COMPOSING != 0 || flags and Spanned.SPAN_INTERMEDIATE != 0
}

internal fun Editable.toggleBoldOnSelection() {
  toggleSpanOnSelection(boldSpanFactory, isBoldSpan)
}

internal fun Editable.toggleItalicOnSelection() {
  toggleSpanOnSelection(italicSpanFactory, isItalicSpan)
}

internal fun Editable.toggleUnderlineOnSelection() {
  toggleSpanOnSelection(underlineSpanFactory, isUnderlineSpan)
}

internal fun Editable.toggleBulletListOnSelection(
  density: Density
) {
  // Remove all MarketListItemSpans touching the selection, even if it's only touching zero or one
  // character of that list item paragraph.
  val existingSpans = getSpansTouchingParagraph(selection, MarketListItemSpan::class.java)
  // Every list item touching the selection is removed first, so each paragraph ends up with at
  // most one list item span.
  existingSpans.forEach { removeSpan(it) }
  // Apply new list items to every paragraph in the selection.
  if (
    existingSpans.isEmpty() ||
    // Or, only unset if every paragraph in the selection was _already_ a bullet list item.
    existingSpans.any { it !is MarketBulletSpan }
  ) {
    // Add bullets to every paragraph in the selection.
    val paragraphs = findParagraphBoundaries(selection.min, selection.max)
    // Boundaries hold one more entry than there are paragraphs. For example, [0, 3, 6] covers the
    // paragraphs [0, 3) and [3, 6).
    repeat(paragraphs.size - 1) { index ->
      val paragraphStart = paragraphs[index]
      val paragraphEnd = paragraphs[index + 1]
      setListItemSpan(MarketBulletSpan(density), paragraphStart, paragraphEnd)
    }
  }
}

internal fun Editable.toggleOrderedListOnSelection(
  density: Density
) {
  val existingSpans = getSpansTouchingParagraph(selection, MarketListItemSpan::class.java)
  existingSpans.forEach { removeSpan(it) }
  val paragraphs = findParagraphBoundaries(selection.min, selection.max)
  var itemIndex = 0
  // Only unset if every paragraph in the selection was _already_ an ordered list item.
  val allSelectedAreOrderedItems =
    existingSpans.isNotEmpty() && existingSpans.all { it is MarketOrderedListItemSpan }
  if (allSelectedAreOrderedItems) {
    // Renumber any list items following the removed ones.
    restartOrderedListItemNumbering(this, paragraphs.last(), itemIndex)
    return
  }
  // Continue numbering if the range is in the middle of a list.
  // If the first character in the paragraph is the start of the text, there is no previous item.
  val firstParagraphStart = paragraphs.first()
  // firstParagraphStart - 1 is the newline that ends the previous paragraph. A zero-width range
  // there finds the ordered item on that paragraph, if there is one.
  val previousItem = if (firstParagraphStart == 0) {
    null
  } else {
    getSpansTouchingParagraph(
      TextRange(firstParagraphStart - 1),
      MarketOrderedListItemSpan::class.java
    ).firstOrNull()
  }
  if (previousItem != null) {
    // New items continue the previous item's numbering instead of restarting at 0.
    itemIndex = previousItem.itemIndex + 1
  }
  // Add new numbers to every paragraph in the selection.
  repeat(paragraphs.size - 1) { paragraph ->
    val paragraphStart = paragraphs[paragraph]
    val paragraphEnd = paragraphs[paragraph + 1]
    setListItemSpan(MarketOrderedListItemSpan(itemIndex, density), paragraphStart, paragraphEnd)
    itemIndex++
  }

  // Continue numbering the list items after the last paragraph.
  restartOrderedListItemNumbering(this, paragraphs.last(), itemIndex)
}

/**
 * Removes links and bold, italic and underline formatting from the current selection.
 */
internal fun Editable.clearFormattingFromSelection() {
  val rangeToClear = selection
  // An empty selection has nothing to clear.
  if (rangeToClear.length == 0) return
  forEachSpan<CharacterStyle>(rangeToClear) { span, spanRange ->
    when {
      // Link spans are always cleared in their entirety if any characters in the span are
      // in the range to be cleared.
      span is URLSpan -> removeSpan(span)

      // For formatting spans:
      isFormatSpan(span) -> {
        // The overlapping cases we have to handle are:
        // - span_____|
        // - |_____span
        // - |__span__|
        // - span begins before and ends after the selection.
        val spanStartsInSelection = spanRange.start in rangeToClear
        // The lower bound is start + 1, so a span that ends exactly where the selection begins
        // does not count as ending inside it.
        val spanEndsInSelection = spanRange.end in rangeToClear.start + 1..rangeToClear.end
        val spanContainedInSelection =
          spanRange.start >= rangeToClear.start && spanRange.end <= rangeToClear.end
        when {
          spanContainedInSelection -> {
            // Remove the whole thing.
            removeSpan(span)
          }

          // The format span begins before and ends after the selection.
          spanRange.start < rangeToClear.start && spanRange.end > rangeToClear.end -> {
            // Create two spans, one ending at the beginning of the selection, and one beginning at the
            // end of the selection.
            setFormatSpan(span, spanRange.start, rangeToClear.start)
            // One span object can only be attached once, and setting it again just moves it. The
            // second half therefore needs its own span with the same style.
            val secondSpan = if (span is StyleSpan) StyleSpan(span.style) else UnderlineSpan()
            setFormatSpan(secondSpan, rangeToClear.end, spanRange.end)
          }

          // This is reached only after the contained case, so the span here starts inside the
          // selection and ends after it.
          spanStartsInSelection -> {
            // Change the start.
            setFormatSpan(span, rangeToClear.end, spanRange.end)
          }
          spanEndsInSelection -> {
            // Change the end.
            setFormatSpan(span, spanRange.start, rangeToClear.start)
          }
        }
      }
    }
  }
}

/**
 * Finds the paragraph boundaries covering the given [start, end) range.
 *
 * The output includes the start of the first paragraph and the end of the last paragraph.
 */
internal fun CharSequence.findParagraphBoundaries(start: Int, end: Int): IntList {
  // For "ab\ncd\nef", the range [4, 4) gives [3, 6], and [0, 3) gives [0, 3, 6]. A range ending
  // right after a newline therefore also includes the next paragraph. Empty text gives [0, 0].
  if (start < 0 || end > length) {
    throw IndexOutOfBoundsException("Expected [$start, $end) to be within [0, ${length})")
  }
  return MutableIntList().apply {
    // If the start isn't at the beginning already, find the beginning.
    if (start == 0) {
      add(0)
    } else {
      // Scanning backward stops just after the nearest newline, or at index 0 if there is none.
      for (i in start - 1 downTo 0) {
        if (this@findParagraphBoundaries[i] == '\n') {
          add(i + 1)
          break
        } else if (i == 0) {
          // If the first char of the whole text isn't a newline, we're at the start.
          add(i)
          break
        }
      }
    }
    // Now find all the newlines until the end.
    var i = start
    while (i < end) {
      if (this@findParagraphBoundaries[i] == '\n') {
        add(i + 1)
      }
      i++
    }
    // If the end of the text wasn't reached, find the end of the last paragraph.
    if (i == length) {
      add(length)
    } else {
      var paragraphEnd = -1
      // This always finds an end, because the loop runs at least once and stops at the next
      // newline (inclusive) or at the last character.
      while (i < length && paragraphEnd == -1) {
        if (this@findParagraphBoundaries[i] == '\n') {
          paragraphEnd = i + 1
        } else if (i == length - 1) {
          paragraphEnd = length // If we're at the end of the text
        }
        i++
      }
      add(paragraphEnd)
    }
  }
}

private fun Editable.toggleSpanOnSelection(
  spanFactory: () -> CharacterStyle,
  isSameSpanType: (CharacterStyle) -> Boolean
) {
  val rangeToApply = selection
  // With an empty selection there is nothing to toggle.
  if (rangeToApply.length == 0) return
  val overlappingSpans = getSpansOverlappingOrAdjacentTo<CharacterStyle>(rangeToApply)
    .filter { isSameSpanType(it) }

  when {
    overlappingSpans.isEmpty() -> {
      val newSpan = spanFactory()
      return setFormatSpan(newSpan, rangeToApply)
    }
    // When one span covers the whole selection, the selection is unformatted. Any part of the span
    // outside the selection is put back as new spans.
    overlappingSpans.size == 1 && fullyOverlaps(overlappingSpans.first(), rangeToApply) -> {
      // There's exactly one existing span that covers the whole selection, make the selection
      // fully unformatted instead.

      // This span may also cover characters outside the selection, so we need to do a bit more
      // work to turn it off.
      val existingSpan = overlappingSpans.first()
      val existingStart = getSpanStart(existingSpan)
      val existingEnd = getSpanEnd(existingSpan)
      removeSpan(existingSpan)
      // If it covers more at the beginning, refill the missing start.
      if (existingStart < rangeToApply.start) {
        setFormatSpan(spanFactory(), existingStart, rangeToApply.start)
      }
      // If it covers more at the end, refill the missing end.
      if (rangeToApply.end < existingEnd) {
        setFormatSpan(spanFactory(), rangeToApply.end, existingEnd)
      }
    }
    else -> {
      var newStart = rangeToApply.start
      var newEnd = rangeToApply.end
      // Otherwise, we're in one of two cases:
      // - Some part of the selection is formatted but not all of it.
      // - The selection is entirely formatted but with slightly different start/end bounds.
      // In either case, we format the whole selection, merging it with any existing spans.
      overlappingSpans.forEach {
        // Expand as needed to cover adjacent spans that get merged.
        newStart = minOf(newStart, getSpanStart(it))
        // The result is a single span covering the selection plus every overlapping or adjacent
        // span of the same type.
        newEnd = maxOf(newEnd, getSpanEnd(it))
        removeSpan(it)
      }
      setFormatSpan(spanFactory(), newStart, newEnd)
    }
  }
}

internal fun Editable.setFormatSpan(span: CharacterStyle, range: TextRange) {
  setFormatSpan(span, range.min, range.max)
}

internal fun Editable.setLinkSpan(span: URLSpan, range: TextRange) {
  setLinkSpan(span, range.min, range.max)
}

private fun Editable.setFormatSpan(
  span: CharacterStyle,
  start: Int,
  end: Int
) {
  // EXCLUSIVE_INCLUSIVE lets text typed at the end of a format span take on the formatting, while
  // text typed just before it does not.
  setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
}

private fun Editable.setLinkSpan(span: URLSpan, start: Int, end: Int) {
  // Links stay exclusive at both ends, so typing next to a link never extends it.
  setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Sets [span] on the text from [start] to [end] as a paragraph span.
 */
internal fun Spannable.setListItemSpan(span: MarketListItemSpan, start: Int, end: Int) {
  setSpan(
    span,
    start,
    end,
    Spanned.SPAN_EXCLUSIVE_INCLUSIVE or Spanned.SPAN_PARAGRAPH
  )
}

/**
 * Calls [block] with each span of type [T] in [range].
 */
internal inline fun <reified T> Spanned.forEachSpan(
  range: TextRange = TextRange(0, length),
  block: (span: T, spanRange: TextRange) -> Unit
) {
  forEachSpanOfType(T::class.java, range) { span, spanRange ->
    @Suppress("UNCHECKED_CAST")
    block(span as T, spanRange)
  }
}

/**
 * Calls [block] with each span of type [type] in [range].
 */
private inline fun Spanned.forEachSpanOfType(
  type: Class<*>,
  range: TextRange = TextRange(0, length),
  block: (span: Any, spanRange: TextRange) -> Unit
) {
  for (span in getSpans(range.min, range.max, type)) {
    block(span, TextRange(getSpanStart(span), getSpanEnd(span)))
  }
}

/**
 * Returns any spans that overlap or are adjacent to [range].
 */
internal inline fun <reified T> Spanned.getSpansOverlappingOrAdjacentTo(range: TextRange): Array<T> {
  // Widening by one on each side also returns spans that end at the selection start or begin at
  // its end. Toggling then merges with neighbouring spans instead of leaving two touching ones.
  // Both bounds are clamped to the text.
  val start = (range.min - 1).coerceAtLeast(0)
  val end = (range.max + 1).coerceAtMost(length)
  @Suppress("UNCHECKED_CAST")
  return getSpans(start, end, T::class.java) as Array<T>
}

internal inline fun <reified T> Spanned.getSpans(range: TextRange): Array<T> {
  @Suppress("UNCHECKED_CAST")
  return getSpans(range, T::class.java) as Array<T>
}

/**
 * Throws an [IllegalStateException] listing each of [spans] found at [index] in [text], together
 * with its range.
 */
internal fun throwMultipleSpansError(text: Spanned, index: Int, spans: Iterable<Any>): Nothing {
  error(
    "Found multiple overlapping spans at index $index: " +
      spans.joinToString { "[${text.getSpanStart(it)}, ${text.getSpanEnd(it)})=$it" }
  )
}

/**
 * Returns the spans of [type] in [range].
 */
private fun Spanned.getSpans(range: TextRange, type: Class<*> = Any::class.java): Array<out Any> {
  return getSpans(range.min, range.max, type)
}

/**
 * True if [span] is a bold, italic or underline span.
 */
private fun isFormatSpan(span: Any): Boolean {
  return when (span) {
    is StyleSpan -> span.style == Typeface.BOLD || span.style == Typeface.ITALIC
    is UnderlineSpan -> true
    else -> false
  }
}

/**
 * Gets any spans of type [T] "touching" the paragraph that [range] is contained in. Even when
 * [range] is zero-width at the very start or end of a paragraph, the list item spans that occupy
 * that paragraph will be returned.
 *
 * Pay particular attention to the difference between:
 * ```
 * text.getSpans<MarketListItemSpan>(range)
 * ```
 * and
 * ```
 * text.getSpansTouchingParagraph<MarketListItemSpan>(range)
 * ```
 */
internal inline fun <reified T> Spanned.getSpansTouchingParagraph(range: TextRange): List<T> {
  return getSpansTouchingParagraph(range, T::class.java)
}

@Suppress("UNCHECKED_CAST")
private fun <T> Spanned.getSpansTouchingParagraph(range: TextRange, type: Class<T>): List<T> {
  // A paragraph span that starts at a newline's successor still reaches back to it, so a
  // zero-width range at a paragraph start would otherwise also return the previous paragraph's
  // item.
  val spans = getSpans(range, type).toMutableList() as MutableList<T>
  val start = range.min

  // Drop paragraph spans of the previous paragraph that only end where this one starts.
  if (start > 0 && this[start - 1] == '\n') {
    // Only paragraph spans are dropped here. Character spans ending at the newline are still
    // returned.
    spans.removeIf { span ->
      val end = getSpanEnd(span)
      end == start && getSpanFlags(span) and Spanned.SPAN_PARAGRAPH != 0
    }
  }
  return spans
}

internal inline fun <reified T : MarketListItemSpan> Spanned.forEachListItemSpan(
  startIndex: Int,
  block: (T) -> Unit
) {
  var pos = startIndex
  while (pos < length) {
    // Walking stops at the first paragraph with no list item of type T, or with more than one.
    val listItem = getSpansTouchingParagraph<T>(TextRange(pos)).singleOrNull() ?: break
    block(listItem)
    pos = getSpanEnd(listItem)
  }
}
