package com.squareup.ui.internal.utils.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration

/** The state of the text a [ComposeEditText] edits. */
typealias TextFieldState = androidx.compose.foundation.text.input.TextFieldState

/** What a [ComposeEditText] shows and edits: its [textFieldState]. */
@Stable
class EditTextComposeState(val textFieldState: TextFieldState)

/** A [EditTextComposeState] kept across recompositions, editing [textFieldState]. */
@Composable
fun rememberEditTextComposeState(
  textFieldState: TextFieldState = remember { TextFieldState() }
): EditTextComposeState = remember(textFieldState) { EditTextComposeState(textFieldState) }

/** A field that edits the text of [composeState]. */
@Composable
fun ComposeEditText(
  composeState: EditTextComposeState,
  modifier: Modifier = Modifier
) {
  BasicTextField(state = composeState.textFieldState, modifier = modifier)
}

/**
 * A field that edits [editable]: its text and selection follow the edits, and its bold, italic,
 * underline and link spans are drawn. [enabled] false shows the text without editing it.
 */
@Composable
fun EditText(
  editable: SnapshotStateEditable,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  singleLine: Boolean = false
) {
  // Reading the version makes every change of the editable recompose this field.
  val version = editable.version
  val value = remember(version) {
    TextFieldValue(editable.toAnnotatedString(), editable.selectionRange())
  }
  BasicTextField(
    value = value,
    onValueChange = { newValue ->
      if (newValue.text != editable.toString()) {
        editable.replace(0, editable.length, newValue.text)
      }
      editable.setSelection(newValue.selection)
    },
    modifier = modifier,
    enabled = enabled,
    readOnly = !enabled,
    singleLine = singleLine
  )
}

private fun Spanned.selectionRange(): TextRange {
  val start = android.text.Selection.getSelectionStart(this).coerceAtLeast(0)
  val end = android.text.Selection.getSelectionEnd(this).let { if (it < 0) start else it }
  return TextRange(start, end)
}

/** This text with its bold, italic, underline and link spans as Compose styles. */
internal fun Spanned.toAnnotatedString(): AnnotatedString = AnnotatedString.Builder(toString()).apply {
  for (span in getSpans(0, length, Any::class.java)) {
    val style = when (span) {
      is StyleSpan -> when (span.style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
        else -> null
      }
      is UnderlineSpan, is URLSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
      else -> null
    } ?: continue
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    if (start in 0 until end) addStyle(style, start, end)
  }
}.toAnnotatedString()
