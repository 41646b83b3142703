/*
 * Formats a list of TextData items into one CharSequence through a ListPhrase built from three
 * Phrase patterns: one for two-item lists, one for items before the last, and one for the last
 * item. Patterns and arguments stay lazy until evaluate gets a Context. The secondary constructors
 * use one pattern for all three roles and cast the arguments without a runtime type check.
 */
package com.squareup.textdata

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.squareup.phrase.Phrase
import com.squareup.text.ListPhrase
import kotlinx.parcelize.Parcelize

/**
 * Builds a list with the given components using locale-specific correct list supporting
 * two element format, non-finalElement, and finalElement patterns.
 */
@Immutable
@Parcelize
data class ListPhraseModel(
  val twoElementPattern: TextData<CharSequence>,
  val nonFinalElementPattern: TextData<CharSequence>,
  val finalElementPattern: TextData<CharSequence>,
  val arguments: List<TextData<CharSequence>>
) : TextData<CharSequence>() {

  /**
   * All three patterns come from the same resource id, so two-item, middle and final joins share
   * one template.
   */
  @Suppress("UNCHECKED_CAST")
  constructor(
    @StringRes pattern: Int,
    arguments: List<TextData<*>>
  ) : this(
      twoElementPattern = TextData.ResourceString(pattern),
      nonFinalElementPattern = TextData.ResourceString(pattern),
      finalElementPattern = TextData.ResourceString(pattern),
      arguments = arguments as List<TextData<CharSequence>>
  )

  @Suppress("UNCHECKED_CAST")
  constructor(
    @StringRes pattern: Int,
    vararg arguments: TextData<*>
  ) : this(
      twoElementPattern = TextData.ResourceString(pattern),
      nonFinalElementPattern = TextData.ResourceString(pattern),
      finalElementPattern = TextData.ResourceString(pattern),
      arguments = arguments.toList() as List<TextData<CharSequence>>
  )

  /**
   * The pattern is cast once, and that same instance fills all three pattern fields.
   */
  @Suppress("UNCHECKED_CAST")
  constructor(
    pattern: TextData<*>,
    arguments: List<TextData<*>>
  ) : this(
      twoElementPattern = pattern as TextData<CharSequence>,
      nonFinalElementPattern = pattern,
      finalElementPattern = pattern,
      arguments = arguments.toList() as List<TextData<CharSequence>>
  )

  @Suppress("UNCHECKED_CAST")
  constructor(
    pattern: TextData<*>,
    vararg arguments: TextData<*>
  ) : this(
      twoElementPattern = pattern as TextData<CharSequence>,
      nonFinalElementPattern = pattern,
      finalElementPattern = pattern,
      arguments = arguments.toList() as List<TextData<CharSequence>>
  )

  /**
   * Resolves the three patterns first, then each argument in list order, all against the same
   * Context.
   */
  override fun evaluate(context: Context): CharSequence {
    val listPhrase = ListPhrase.from(
        Phrase.from(twoElementPattern.evaluate(context)),
        Phrase.from(nonFinalElementPattern.evaluate(context)),
        Phrase.from(finalElementPattern.evaluate(context))
    )

    return listPhrase.format(arguments.map { it.evaluate(context) })
  }

}
