package com.squareup.ui.market.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.intl.LocaleList
import com.squareup.ui.market.core.text.MarketTextTransform

/** Which kinds of text a label turns into links. */
sealed class AutoLinkOption(internal val patterns: List<Pair<String, Regex>>) {
  /** Web addresses (http, https or www.). */
  data object Web : AutoLinkOption(listOf(URL_TAG to WEB_PATTERN))

  companion object {
    /** The annotation tag of a web link, holding its address. */
    const val URL_TAG: String = "URL"

    internal val WEB_PATTERN = Regex("""\b(?:https?://|www\.)[^\s<>"]*[^\s<>".,;:!?)\]]""")
  }
}

/**
 * This text with the parts that [option] finds styled as [linkStyle] and annotated with their
 * target (a web address without a scheme gets one). Links already annotated keep their
 * annotations.
 */
fun AnnotatedString.addLinks(option: AutoLinkOption, linkStyle: SpanStyle?): AnnotatedString {
  val found = option.patterns.flatMap { (tag, pattern) ->
    pattern.findAll(text).map { match -> Triple(tag, match.range, match.value) }
  }.sortedBy { it.second.first }
  if (found.isEmpty()) return this
  return buildAnnotatedString {
    append(this@addLinks)
    var end = -1
    for ((tag, range, value) in found) {
      if (range.first <= end) continue
      end = range.last
      val target = if (value.startsWith("www.")) "http://$value" else value
      linkStyle?.let { addStyle(it, range.first, range.last + 1) }
      addStringAnnotation(tag, target, range.first, range.last + 1)
    }
  }
}

/** [text] with this transform applied: in capitals, underlined, or as it is. */
fun MarketTextTransform.applyTo(text: AnnotatedString): AnnotatedString = when (this) {
  MarketTextTransform.NONE -> text
  MarketTextTransform.ALL_CAPS -> text.toUpperCase(LocaleList.current)
  MarketTextTransform.UNDERLINE -> buildAnnotatedString {
    append(text)
    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), 0, text.length)
  }
}
