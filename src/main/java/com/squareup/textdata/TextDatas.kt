/*
 * Evaluates a TextModel to an AnnotatedString, using either the composition's Context or a given
 * one, and wraps text values or models in TextData variants or a String adapter.
 */
package com.squareup.textdata

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel

@Composable
@ReadOnlyComposable
fun TextModel<*>.evaluateAnnotatedString(): AnnotatedString {
  return evaluateAnnotatedString(LocalContext.current)
}
fun TextModel<*>.evaluateAnnotatedString(context: Context): AnnotatedString {
  val evaluated = evaluate(context)
  // An AnnotatedString result keeps its styles; any other result is flattened with toString, so
  // spans on other CharSequence types are lost.
  return if (evaluated is AnnotatedString) evaluated else AnnotatedString(evaluated.toString())
}
fun AnnotatedString.asTextData(): TextData<AnnotatedString> = TextData.FixedAnnotatedString(this)
fun CharSequence.asTextData(): TextData<*> = TextData.FixedText(this)
@Deprecated("Get rid of direct TextModel usages.")
fun TextModel<out CharSequence>.asTextData(): TextData<*> = TextData.TextModelWrapper(this)
fun TextData<out CharSequence>.toStringTextData(): TextData<String> = TextDataStringAdapter(this)
