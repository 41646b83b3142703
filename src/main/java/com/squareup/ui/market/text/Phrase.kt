package com.squareup.ui.market.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * One shot function to build a [AnnotatedString] using the phrase DSL.
 *
 * @param resId - A String resource to be used as a pattern for the string building process.
 * @param spanStyle - An optional general span style to be applied to the complete String.
 * Intermediate style are allowed for :block.
 * @param block - The required builder block used to modify the string via the Phrase DSL. See
 * [PhraseScope] for valid methods and scopes.
 */
@Deprecated(
  replaceWith = ReplaceWith("phrase(pattern = stringResource(resId), spanStyle = spanStyle, block = block)"),
  message = "Use phrase(pattern: String, spanStyle: SpanStyle?, block: PhraseScope.() -> Unit) instead."
)
@Composable
fun phrase(
  @StringRes resId: Int,
  spanStyle: SpanStyle? = null,
  block: PhraseScope.() -> Unit
): AnnotatedString {
  // stringResource needs a composition, which is why this overload is @Composable; it reads the
  // text for the current configuration and then delegates, so both overloads give the same result
  // for the same text.
  return phrase(pattern = stringResource(resId), spanStyle = spanStyle, block = block)
}

/**
 * One shot function to build a [AnnotatedString] using the phrase DSL.
 *
 * @param pattern- A String be used as a pattern for the string building process.
 * @param spanStyle - An optional general span style to be applied to the complete String.
 * Intermediate style are allowed for :block.
 * @param block - The required builder block used to modify the string via the Phrase DSL. See
 * [PhraseScope] for valid methods and scopes.
 */
@Composable
fun phrase(
  pattern: String,
  spanStyle: SpanStyle? = null,
  block: PhraseScope.() -> Unit
): AnnotatedString = PhraseScope(pattern = pattern, spanStyle = spanStyle)
  .apply(block)
  .build()
