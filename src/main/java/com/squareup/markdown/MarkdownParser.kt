package com.squareup.markdown

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.squareup.markdown.internal.renderNode
import com.squareup.ui.market.text.TextValue
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser as IntellijMarkdownParser

/**
 * Utility for converting markdown to an [AnnotatedString].
 *
 * This is an implementation detail and not intended to be public API.
 */
internal object MarkdownParser {
  /**
   * Created on first use and then reused by every parse; the CommonMark flavour decides which
   * syntax becomes nodes.
   */
  private val internalParser: IntellijMarkdownParser by lazy {
    IntellijMarkdownParser(CommonMarkFlavourDescriptor())
  }

  fun parse(
    rawMarkdownText: String,
    linkClickHandler: (String) -> Unit
  ): TextValue {
    // A click forwards only the first "inline-link" annotation's item, which holds the link
    // destination; clicks without one do nothing.
    return TextValue(
      value = buildAnnotatedString(rawMarkdownText),
      onClick = { clickedAnnotations ->
        clickedAnnotations.firstOrNull { it.tag == "inline-link" }
            ?.also { linkClickHandler(it.item) }
      }
    )
  }

  /**
   * Parses a markdown string into an [AnnotatedString].
   */
  fun buildAnnotatedString(rawMarkdownText: String): AnnotatedString = buildAnnotatedString {
    // Node offsets index into rawMarkdownText, so renderNode must get this same string.
    val markdownRoot = internalParser.buildMarkdownTreeFromString(rawMarkdownText)

    renderNode(rawMarkdownText, markdownRoot)
  }

}
