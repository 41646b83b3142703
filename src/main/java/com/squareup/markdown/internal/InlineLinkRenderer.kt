/*
 * Renders a markdown inline link by wrapping the rendered link text in two annotations carrying
 * the destination: a string annotation tagged "inline-link" and a URL annotation.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.withAnnotation
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode

/**
 * Renderer for inline links `[example](https://example.com)`.
 */
internal object InlineLinkRenderer : NodeRenderer {
  @OptIn(ExperimentalTextApi::class)
  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    with(builder) {
      val linkDestination = node
          .findChildOfType(MarkdownElementTypes.LINK_DESTINATION)
          ?.getTextInNode(rawMarkdownText)
          ?.toString()

      val linkText = node.findChildOfType(MarkdownElementTypes.LINK_TEXT)
      // A link missing either its destination or its text is skipped, so nothing is appended for
      // it.
      if (linkDestination == null || linkText == null) return

      // MarkdownParser.parse looks for this tag among clicked annotations to pass the destination
      // to the link handler.
      withAnnotation("inline-link", linkDestination) {
        withAnnotation(UrlAnnotation(linkDestination)) {
          renderNode(rawMarkdownText, linkText)
        }
      }
    }
  }
}
