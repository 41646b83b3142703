package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.LeafASTNode
import org.intellij.markdown.ast.getTextInNode

/** Renders one markdown [ASTNode] of [rawMarkdownText] into an [AnnotatedString.Builder]. */
internal interface NodeRenderer {
  fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  )
}

/**
 * Renderer for every node without a renderer of its own: a leaf appends its text as it stands in
 * [rawMarkdownText], a branch renders its children.
 */
internal object DefaultRenderer : NodeRenderer {
  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    if (node is LeafASTNode || node.children.isEmpty()) {
      builder.append(node.getTextInNode(rawMarkdownText).toString())
    } else {
      builder.renderChildren(rawMarkdownText, node.children)
    }
  }
}
