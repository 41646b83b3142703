package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import org.intellij.markdown.ast.ASTNode

/**
 * Renderer that applies a [SpanStyle] over all the children of a branch markdown [ASTNode]
 * and defers rendering to [renderChildren]. The number of children to be
 * trimmed is specified by [numberOfChildrenToTrim].
 */
internal class StyledBranchRenderer(
  private val style: SpanStyle,
  private val numberOfChildrenToTrim: Int
) : NodeRenderer {
  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    builder.withStyle(style) {
      // Only the middle children are rendered. With a trim of 2 and 5 children, just the centre
      // one is drawn. A node with fewer than twice the trim count makes subList throw.
      renderChildren(rawMarkdownText, node.childrenSubList(numberOfChildrenToTrim))
    }
  }
}
