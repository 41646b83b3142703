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

  /** Email addresses. */
  data object Email : AutoLinkOption(listOf(EMAIL_TAG to EMAIL_PATTERN))

  /** Phone numbers. */
  data object Phone : AutoLinkOption(listOf(PHONE_TAG to PHONE_PATTERN))

  /** Web addresses, email addresses and phone numbers. */
  data object All : AutoLinkOption(
    listOf(URL_TAG to WEB_PATTERN, EMAIL_TAG to EMAIL_PATTERN, PHONE_TAG to PHONE_PATTERN)
  )

  companion object {
    /** The annotation tag of a web link, holding its address. */
    const val URL_TAG: String = "URL"
    const val EMAIL_TAG: String = "EMAIL"
    const val PHONE_TAG: String = "PHONE"

    internal val WEB_PATTERN = Regex("""\b(?:https?://|www\.)[^\s<>"]*[^\s<>".,;:!?)\]]""")
    internal val EMAIL_PATTERN = Regex("""\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}\b""")
    internal val PHONE_PATTERN = Regex("""(?<!\w)\+?\d[\d\s().-]{6,}\d(?!\w)""")
  }
}

/**
 * This text with the parts that [option] finds styled as [linkStyle] and annotated with their
 * target (a web address gets a scheme, an email `mailto:`, a phone number `tel:`). Links already
 * annotated keep their annotations.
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
      val target = when (tag) {
        AutoLinkOption.EMAIL_TAG -> "mailto:$value"
        AutoLinkOption.PHONE_TAG -> "tel:" + value.filter { it.isDigit() || it == '+' }
        else -> if (value.startsWith("www.")) "http://$value" else value
      }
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
