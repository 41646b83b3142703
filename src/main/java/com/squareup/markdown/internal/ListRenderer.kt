/*
 * Renders a markdown list inside an indented paragraph, writing each list item's prefix followed
 * by the content of its first paragraph child.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType

internal class ListRenderer(
  private val listItemPrefix: (index: Int) -> String
) : NodeRenderer {
  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    with(builder) {
      withIndentedParagraph {
        val listItems = node.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }
        // Items are separated by newlines, with none before the first or after the last, and the
        // prefix index starts at zero.
        listItems.forEachIndexed { index, listItem ->
          if (index > 0) append('\n')

          append(listItemPrefix(index))
          listItem.findChildOfType(MarkdownElementTypes.PARAGRAPH)
              ?.let { paragraph -> renderNode(rawMarkdownText, paragraph) }
        }
      }
    }
  }
}
