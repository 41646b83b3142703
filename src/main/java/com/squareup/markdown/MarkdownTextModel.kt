/*
 * Evaluates the wrapped text model with the given context, then parses its string form as markdown
 * into an annotated string.
 */
package com.squareup.markdown

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

@Deprecated("Use MarkdownTextData instead.")
@Parcelize
data class MarkdownTextModel(
  val text: TextModel<*>
): TextModel<AnnotatedString> {
  override fun evaluate(context: Context): AnnotatedString =
    MarkdownParser.buildAnnotatedString(text.evaluate(context).toString())
}
