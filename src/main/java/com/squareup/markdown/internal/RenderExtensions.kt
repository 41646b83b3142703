package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes.EMPH
import org.intellij.markdown.MarkdownElementTypes.INLINE_LINK
import org.intellij.markdown.MarkdownElementTypes.LINK_TEXT
import org.intellij.markdown.MarkdownElementTypes.ORDERED_LIST
import org.intellij.markdown.MarkdownElementTypes.STRONG
import org.intellij.markdown.MarkdownElementTypes.UNORDERED_LIST
import org.intellij.markdown.ast.ASTNode

/**
 * Trim counts match the delimiter tokens around the content: 1 for `*text*` and link brackets, 2
 * for `**text**`.
 */
private val nodeRenderers: Map<IElementType, NodeRenderer> = mapOf(
  EMPH to StyledBranchRenderer(SpanStyle(fontStyle = FontStyle.Italic), 1),
  STRONG to StyledBranchRenderer(SpanStyle(fontWeight = FontWeight.Bold), 2),
  LINK_TEXT to StyledBranchRenderer(SpanStyle(textDecoration = TextDecoration.Underline), 1),
  INLINE_LINK to InlineLinkRenderer,
  UNORDERED_LIST to ListRenderer { "$ESCAPE_SEQUENCE_BULLET" },
  ORDERED_LIST to ListRenderer { index -> "${index + 1}. " }
)

private val indent = 16.sp
/**
 * The trailing space keeps list text from touching the bullet.
 */
private const val ESCAPE_SEQUENCE_BULLET = "\u2022 "

/**
 * Built once on first use and shared by every indented paragraph.
 */
private val indentedParagraphStyle: ParagraphStyle by lazy {
  // First and following lines get the same indent, so wrapped lines line up under the first.
  ParagraphStyle(textIndent = TextIndent(indent, indent))
}

/**
 * Extension function of [AnnotatedString.Builder] that renders an [ASTNode] using the related
 * [NodeRenderer].
 */
internal fun AnnotatedString.Builder.renderNode(
  rawMarkdownText: String,
  node: ASTNode
) {
  // Types with no entry fall back to DefaultRenderer.
  nodeRenderers
    .getOrDefault(node.type, DefaultRenderer)
    .renderNode(rawMarkdownText, node, this)
}

/**
 * Helper function that applies [renderNode] over a list of [ASTNode]s.
 */
internal fun AnnotatedString.Builder.renderChildren(
  rawMarkdownText: String,
  children: List<ASTNode>
) {
  // Children are appended in list order, so output follows document order.
  children.forEach { child -> renderNode(rawMarkdownText, child) }
}

/**
 * Helper function that trims down the number of elements of an [ASTNode]'s [ASTNode.children] by
 * [trimBy] elements from the head and the tail.
 */
internal fun ASTNode.childrenSubList(trimBy: Int): List<ASTNode> =
  children.subList(trimBy, children.size - trimBy)

/**
 * Convenience function for adding an indented paragraph style over a block of
 * [AnnotatedString.Builder] code.
 */
internal inline fun <R : Any> AnnotatedString.Builder.withIndentedParagraph(crossinline block: AnnotatedString.Builder.() -> R): R =
  withStyle(indentedParagraphStyle) {
    // The paragraph style is popped after block returns, and block's result is passed through.
    block()
  }
