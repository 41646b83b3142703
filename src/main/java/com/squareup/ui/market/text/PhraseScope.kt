package com.squareup.ui.market.text

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.squareup.phrase.Phrase

/**
 * [Phrase] formatting, but with the ability to place arguments that have
 * [AnnotatedStrings][AnnotatedString] into the pattern string.
 *
 * To use, replace a Phrase format pattern string with any (or all) placeholders
 * substituted for a **unique** String. Bind placeholder replacements to the substituted
 * strings in the scope.
 */
class PhraseScope internal constructor(
  pattern: String,
  private val spanStyle: SpanStyle?
) {

  /**
   * A sentinel span used to tag a string, so that it may be pulled out
   * of a spannable and replaced with its annotated value.
   */
  private class TagSpan(val key: String)

  private val pattern: String
  private val values: MutableMap<String, @Composable () -> AnnotatedString> = LinkedHashMap()
  private val optionalValues:
    MutableMap<String, @Composable () -> AnnotatedString> = LinkedHashMap()

  init {
    this.pattern = pattern
  }

  /**
   * Associates the [value] [AnnotatedString] with the [key] in this [PhraseScope], for use
   * by the underlying [Phrase] engine.
   *
   * [key] must be a unique substitution string that does not otherwise
   * occur in the pattern passed to the constructor.
   */
  fun with(
    key: String,
    value: AnnotatedString,
    optional: Boolean = false
  ): Unit = with(key, optional) { value }

  /**
   * Associates the [value] [String] with the [key] in this [PhraseScope], for use
   * by the underlying [Phrase] engine.
   *
   * [key] must be a unique substitution string that does not otherwise
   * occur in the pattern passed to the constructor.
   */
  fun with(
    key: String,
    value: String,
    optional: Boolean = false
  ): Unit = with(key, optional) { AnnotatedString(value) }

  /**
   * Associates the string [resId] with the [key] in this [PhraseScope], for use
   * by the underlying [Phrase] engine.
   *
   * [key] must be a unique substitution string that does not otherwise
   * occur in the pattern passed to the constructor.
   */
  fun with(
    key: String,
    @StringRes resId: Int,
    optional: Boolean = false
  ): Unit = with(key, optional) { AnnotatedString(stringResource(id = resId)) }

  private fun with(
    key: String,
    optional: Boolean,
    valueProvider: @Composable () -> AnnotatedString
  ) {
    // Optional keys go through putOptional, so the pattern need not contain them; reusing a key in
    // the same map replaces its earlier value.
    val valuesMap = if (optional) optionalValues else values
    // The value is wrapped in an annotation tagged with its key and an empty item, so the key's
    // range stays findable in the final result.
    valuesMap[key] = @Composable {
      buildAnnotatedString {
        pushStringAnnotation(key, "")
        val value = valueProvider()
        append(value)
        pop()
      }
    }
  }

  @Composable
  internal fun build(): AnnotatedString {
    // Providers are run here because stringResource needs a composition.
    val values = values.mapValues { it.value() }
    val optionalValues = optionalValues.mapValues { it.value() }
    val phrase = Phrase.from(pattern)

    for ((key, value) in values) {
      // Phrase only sees the plain text; the tag span marks where it lands after formatting so the
      // annotated value can be swapped back in.
      val tagged = withTagSpan(key = key, value = value.text)
      phrase.put(key, tagged)
    }

    for ((key, value) in optionalValues) {
      val tagged = withTagSpan(key = key, value = value.text)
      phrase.putOptional(key, tagged)
    }

    val sequence = phrase.format()
    val spannable = (sequence as Spannable) as? Spannable
      ?: return AnnotatedString(sequence.toString())

    val spanDatas = spannable.getSpans(0, spannable.length, TagSpan::class.java)
      .map { span ->
        SpanData(
          key = span.key,
          start = spannable.getSpanStart(span),
          end = spannable.getSpanEnd(span)
        )
      }.toTypedArray<SpanData>()

    // populateContent walks the string left to right, so spans must be in start order; getSpans
    // gives no such ordering.
    spanDatas.sortBy { it.start }

    val string = spannable.toString()
    return buildAnnotatedString {
      if (spanStyle != null) {
        withStyle(style = spanStyle) {
          populateContent(this, spanDatas, string, values, optionalValues)
        }
      } else {
        populateContent(this, spanDatas, string, values, optionalValues)
      }
    }
  }

  private fun withTagSpan(
    key: String,
    value: String
  ): SpannableString {
    return SpannableString(value).apply {
      setSpan(TagSpan(key), 0, length, 0)
    }
  }

  private fun populateContent(
    builder: AnnotatedString.Builder,
    spanDatas: Array<SpanData>,
    string: String,
    values: Map<String, AnnotatedString>,
    optionalValues: Map<String, AnnotatedString>
  ) {
    var spannableIndex = 0
    spanDatas.forEach { span ->
      builder.append(string.substring(spannableIndex, span.start))
      // Every tag key came from one of the two maps; a key present in both uses the required
      // value.
      val accentColor = values[span.key] ?: optionalValues[span.key]!!
      builder.append(accentColor)
      // Example: "Pay X now" with X at 4..5 appends "Pay ", the annotated value, then resumes at
      // index 5.
      spannableIndex = span.end
    }
    // Appends the tail after the last tag, or the whole string when none were found.
    builder.append(string.substring(spannableIndex))
  }

  /** Span tracking data struct used while forming the final result. */
  internal class SpanData(val key: String, val start: Int, val end: Int)
}
