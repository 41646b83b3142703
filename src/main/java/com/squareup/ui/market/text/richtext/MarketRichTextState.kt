package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.squareup.ui.internal.utils.text.SnapshotStateEditable

/**
 * The state of a rich text: its [editable] text with the spans that format it (bold, italics,
 * underline, links, list items), and the formatting actions on its selection.
 */
@Stable
class MarketRichTextState internal constructor(
  text: CharSequence,
  private val density: Density
) {
  /** The text and its formatting spans, as the editor edits them. */
  val editable: SnapshotStateEditable = SnapshotStateEditable(text)

  /** The plain text and the selection. */
  val textFieldValue: TextFieldValue
    get() {
      editable.version
      return TextFieldValue(editable.toString(), editable.selection)
    }

  /** The formatted ranges of the text, in the order they start. */
  val elements: List<RichText.ElementRange>
    get() {
      editable.version
      return editable.toElements()
    }

  /** Toggles the character format [type] (bold, italics or underline) on the selection. */
  fun applyFormat(type: Class<out RichText.ElementRange>) {
    when (type) {
      RichText.ElementRange.Bold::class.java -> editable.toggleBoldOnSelection()
      RichText.ElementRange.Italics::class.java -> editable.toggleItalicOnSelection()
      RichText.ElementRange.Underline::class.java -> editable.toggleUnderlineOnSelection()
      else -> throw IllegalArgumentException("Not a character format: ${type.simpleName}")
    }
  }

  /** Toggles the list [type] (bulleted or ordered) on the paragraphs of the selection. */
  fun applyList(type: Class<out RichText.ElementRange>) {
    when (type) {
      RichText.ElementRange.BulletedList::class.java -> toggleBulletListOnSelection()
      RichText.ElementRange.OrderedList::class.java -> toggleOrderedListOnSelection()
      else -> throw IllegalArgumentException("Not a list: ${type.simpleName}")
    }
  }

  fun toggleBulletListOnSelection() {
    editable.toggleBulletListOnSelection(density)
  }

  fun toggleOrderedListOnSelection() {
    editable.toggleOrderedListOnSelection(density)
  }

  /** Removes the links and the bold, italic and underline formatting of the selection. */
  fun clearFormatting() {
    editable.clearFormattingFromSelection()
  }

  /**
   * [text] with [elements] drawn: bold, italic and underlined ranges, links underlined and
   * annotated with their address (tag "URL"), list items indented.
   */
  fun formatText(text: String, elements: List<RichText.ElementRange>): AnnotatedString =
    buildAnnotatedString {
      append(text)
      for (element in elements) {
        val start = element.start.coerceIn(0, text.length)
        val end = element.end.coerceIn(start, text.length)
        when (element) {
          is RichText.ElementRange.Bold -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
          is RichText.ElementRange.Italics -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
          is RichText.ElementRange.Underline ->
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
          is RichText.ElementRange.Link -> {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            addStringAnnotation("URL", element.url, start, end)
          }
          is RichText.ElementRange.BulletedList, is RichText.ElementRange.OrderedList ->
            addStyle(ParagraphStyle(textIndent = TextIndent(firstLine = 24.sp, restLine = 24.sp)), start, end)
        }
      }
    }
}

/**
 * A [MarketRichTextState] of the rich text that [html] holds (`b`/`strong`, `i`/`em`, `u`, `a`
 * and list items), kept while [html] stays the same.
 */
@Composable
fun rememberMarketRichTextState(html: String): MarketRichTextState {
  val density = LocalDensity.current
  return remember(html) { MarketRichTextState(parseHtml(html, density), density) }
}

private fun parseHtml(html: String, density: Density): CharSequence {
  val parsed = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
  val text = android.text.SpannableStringBuilder(parsed)
  // Html trails a newline after block elements; the last one holds nothing.
  while (text.isNotEmpty() && text[text.length - 1] == '\n') text.delete(text.length - 1, text.length)
  for (bullet in text.getSpans(0, text.length, BulletSpan::class.java)) {
    val start = text.getSpanStart(bullet)
    val end = text.getSpanEnd(bullet).coerceAtMost(text.length)
    text.removeSpan(bullet)
    if (start < end) text.setListItemSpan(MarketBulletSpan(density), start, end)
  }
  return text
}

private fun Spanned.toElements(): List<RichText.ElementRange> =
  getSpans(0, length, Any::class.java).mapNotNull { span ->
    if (spanIsIgnoredForFormatting(span)) return@mapNotNull null
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    when (span) {
      is StyleSpan -> when (span.style) {
        Typeface.BOLD -> RichText.ElementRange.Bold(start, end)
        Typeface.ITALIC -> RichText.ElementRange.Italics(start, end)
        else -> null
      }
      is UnderlineSpan -> RichText.ElementRange.Underline(start, end)
      is URLSpan -> RichText.ElementRange.Link(start, end, subSequence(start, end).toString(), span.url)
      is MarketBulletSpan -> RichText.ElementRange.BulletedList(start, end)
      is MarketOrderedListItemSpan -> RichText.ElementRange.OrderedList(start, end)
      else -> null
    }
  }.sortedBy { it.start }
