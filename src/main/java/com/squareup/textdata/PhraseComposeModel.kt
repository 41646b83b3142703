/*
 * Fills a Phrase template with keyed arguments and returns an AnnotatedString that keeps the
 * styles and string annotations of any argument that is itself an AnnotatedString. evaluate
 * formats the plain text with Phrase. buildAnnotatedStringForPhrase then walks the template's
 * {key} matches to find where each argument landed in the output, and copies that argument's
 * annotations there with shifted positions.
 */
package com.squareup.textdata

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.squareup.phrase.Phrase
import kotlinx.parcelize.Parcelize

/**
 * Supports Annotated String usage for composables
 */
@Immutable
@Parcelize
data class PhraseComposeModel(
  val templateData: TextData<String>,
  val formatArgs: Map<String, TextData<*>>
) : TextData<AnnotatedString>() {

  constructor(
    templateResId: Int,
    formatArgs: Map<String, TextData<*>>
  ) : this(
      templateData = TextData.ResourceString(templateResId),
      formatArgs = formatArgs
  )

  constructor(
    templateResId: Int,
    vararg formatArgs: Pair<String, TextData<*>>
  ) : this(
      templateResId = templateResId,
      formatArgs = formatArgs.toMap()
  )

  override fun evaluate(context: Context): AnnotatedString {
    val templateString = this.templateData.evaluate(context)
    val phrase = Phrase.from(templateString)
    // These ranges are positions in the raw template, not in the output. The Sequence is lazy and
    // is only walked in buildAnnotatedStringForPhrase.
    val phraseKeys = phraseKeyRegex.findAll(templateString)
    val formatArgValues = mutableMapOf<String, CharSequence>()

    formatArgs.forEach { (key, value) ->
      val realVal = value.evaluate(context)
      // The value keeps its original type so AnnotatedString arguments keep their spans, while
      // Phrase receives only the plain string.
      formatArgValues[key] = realVal
      phrase.put(key, realVal.toString())
    }

    return buildAnnotatedStringForPhrase(phrase, phraseKeys, formatArgValues)
  }

  private fun buildAnnotatedStringForPhrase(
    phrase: Phrase,
    phraseKeys: Sequence<MatchResult>,
    formatArgValues: Map<String, CharSequence>
  ): AnnotatedString {
    val finalStringBuilder = AnnotatedString.Builder(phrase.format().toString())
    // currentOffset is the running gap between output and template positions, built up from the
    // keys that come earlier in the template.
    var currentOffset = 0

    phraseKeys.forEach { regexResult ->
      val phraseKeyNoBrackets = regexResult.groupValues[1]
      // Each {key} found in the template needs a format arg, or checkNotNull throws
      // IllegalStateException with this message.
      val formatArgValue = checkNotNull(formatArgValues[phraseKeyNoBrackets]) {
        "No formatArg for $phraseKeyNoBrackets"
      }

      if (formatArgValue is AnnotatedString) {
        // With template "Hi {name}!" and name = "Bob", the match starts at 3 and the offset is 0,
        // so Bob's annotations start at 3. The offset then becomes 3 - 6 = -3 for later keys.
        val formatArgStartOffset = currentOffset + regexResult.range.first

        copyStringAnnotations(finalStringBuilder, formatArgValue, formatArgStartOffset)
        copySpanStyleAnnotations(finalStringBuilder, formatArgValue, formatArgStartOffset)
        copyParagraphStyleAnnotations(finalStringBuilder, formatArgValue, formatArgStartOffset)
        currentOffset += formatArgValue.length - regexResult.value.length
      } else {
        currentOffset += formatArgValue.length - regexResult.value.length
      }
    }

    return finalStringBuilder.toAnnotatedString()
  }

  /**
   * Adds any annotated string ranges
   */
  private fun copyStringAnnotations(
    builder: AnnotatedString.Builder,
    from: AnnotatedString,
    startFrom: Int
  ) {
    // Copies each string annotation over the argument's full length, with start and end moved by
    // startFrom.
    from.getStringAnnotations(0, from.length)
        .forEach { range ->
          builder.addStringAnnotation(
              tag = range.tag,
              annotation = range.item,
              start = startFrom + range.start,
              end = startFrom + range.end
          )
        }
  }

  /**
   * Adds any span styles if any
   */
  private fun copySpanStyleAnnotations(
    builder: AnnotatedString.Builder,
    from: AnnotatedString,
    startFrom: Int
  ) {
    from.spanStyles
        .forEach { range ->
          builder.addStyle(
              style = range.item,
              start = startFrom + range.start,
              end = startFrom + range.end
          )
        }
  }

  /**
   * Adds any paragraph styles if any
   */
  private fun copyParagraphStyleAnnotations(
    builder: AnnotatedString.Builder,
    from: AnnotatedString,
    startFrom: Int
  ) {
    from.paragraphStyles
        .forEach { range ->
          builder.addStyle(
              style = range.item,
              start = startFrom + range.start,
              end = startFrom + range.end
          )
        }
  }

  private companion object {
    /**
     * Matches only lowercase letters and underscores inside braces. Group 1 is the bare key used
     * to look up formatArgValues.
     */
    val phraseKeyRegex = Regex("\\{([a-z_]+)\\}")
  }
}
