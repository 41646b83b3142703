package com.squareup.textdata

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.squareup.markdown.MarkdownParser
import com.squareup.phrase.Phrase
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.util.Locale

/**
 * A piece of data that can be evaluated into a text string by providing a context with a
 * set of resources.
 */
@Immutable
sealed class TextData<out T : CharSequence> : Parcelable, TextModel<T> {

  companion object {
    val empty: TextData<*> = FixedText("")
    @JvmField val Empty: TextData<CharSequence> = FixedText("")
  }

  @Immutable
  @Parcelize
  data class ResourceCharSequence(@StringRes val resId: Int) : TextData<CharSequence>() {
    /**
     * getText keeps the resource's styled spans, unlike getString below, which returns plain text.
     */
    override fun evaluate(context: Context): CharSequence = context.getText(resId)
  }

  @Immutable
  @Parcelize
  data class ResourceString(@StringRes val resId: Int) : TextData<String>() {
    override fun evaluate(context: Context): String = context.getString(resId)
  }

  @Immutable
  @Parcelize
  data class FixedString(val value: String) : TextData<String>() {
    override fun evaluate(context: Context): String = value
  }

  @Immutable
  @Parcelize
  data class FixedText(val value: CharSequence) : TextData<CharSequence>() {
    override fun evaluate(context: Context): CharSequence = value
  }

  @Immutable
  @Parcelize
  @TypeParceler<AnnotatedString, AnnotatedStringParceler>
  data class FixedAnnotatedString(val value: AnnotatedString) : TextData<AnnotatedString>() {
    override fun evaluate(context: Context): AnnotatedString = value
  }

  @Immutable
  @Parcelize
  @TypeParceler<SpanStyle, SpanStyleParceler>
  data class StyledAnnotatedString(
    val value: TextData<*>,
    val style: SpanStyle
  ) : TextData<AnnotatedString>() {
    override fun evaluate(context: Context): AnnotatedString = buildAnnotatedString {
      withStyle(style) {
        append(evaluateAnnotatedString(value, context))
      }
    }
  }

  @Immutable
  @Parcelize
  data class PhraseModel(
    val templateData: TextData<*>,
    val formatArgs: Map<String, TextData<*>>,
    val optionalArgs: Map<String, TextData<*>> = emptyMap()
  ) : TextData<CharSequence>() {

    constructor(
      @StringRes templateResId: Int,
      formatArgs: Map<String, TextData<*>>,
      optionalArgs: Map<String, TextData<*>> = emptyMap()
    ) : this(
      templateData = ResourceCharSequence(templateResId),
      formatArgs = formatArgs,
      optionalArgs = optionalArgs
    )

    constructor(
      @StringRes templateResId: Int,
      vararg formatArgs: Pair<String, TextData<*>>
    ) : this(templateResId, formatArgs.toMap())

    /**
     * The template and every argument are evaluated against the same context. Required keys must
     * be in the template, while optional keys may be missing from it.
     */
    override fun evaluate(context: Context): CharSequence {
      val phrase = Phrase.from(templateData.evaluate(context))
      formatArgs.forEach { (key, value) -> phrase.put(key, value.evaluate(context)) }
      optionalArgs.forEach { (key, value) -> phrase.putOptional(key, value.evaluate(context)) }
      return phrase.format()
    }

    fun with(
      key: String,
      value: TextData<*>
    ): PhraseModel {
      // Map plus replaces an existing value for the same key. The original model is left
      // unchanged.
      val newArgs = formatArgs + (key to value)
      return copy(formatArgs = newArgs)
    }

    fun with(
      key: String,
      value: CharSequence
    ) = with(key, FixedText(value))
  }

  /**
   * Concatenates the text from the models, with the given separator and prefix / postfix.
   */
  @Immutable
  @Parcelize
  data class ListTextModel(
    val separator: String = ", ",
    val prefix: String = "",
    val postfix: String = "",
    val models: List<TextModel<out CharSequence>>
  ) : TextData<CharSequence>() {
    /**
     * An empty list gives "" with no prefix or postfix. Otherwise, with the defaults, models "A"
     * and "B" give "A, B".
     */
    override fun evaluate(context: Context): CharSequence {
      return if (models.isNotEmpty()) {
        models
          .joinTo(
            buffer = AnnotatedString.Builder(),
            separator = separator,
            prefix = prefix,
            postfix = postfix
          ) { it.evaluate(context) }
          .toAnnotatedString()
      } else ""
    }
  }

  /**
   * Wraps a pre-existing TextModel so it works with [TextData].
   */
  @Deprecated("Get rid of direct TextModel usages.")
  @Immutable
  @Parcelize
  data class TextModelWrapper(val wrapped: TextModel<*>) : TextData<CharSequence>() {
    override fun evaluate(context: Context): CharSequence {
      return wrapped.evaluate(context)
    }
  }

  /**
   * Evaluate inner models using a context configured into the given [locale]
   * and any view resources are overridden in that [locale].
   */
  @Parcelize
  @StabilityInferred(parameters = 2)
  data class LocaleTextData<T>(
    val locale: Locale,
    val textData: TextData<T>
  ) : TextData<T>() where T : CharSequence {
    /**
     * Copy the configuration so the caller's context is not mutated; the inner data resolves
     * against a context whose resources use the given locale.
     */
    override fun evaluate(context: Context): T {
      val config = Configuration(context.resources.configuration)
      config.setLocale(locale)

      val displayContext = context.createConfigurationContext(config)

      return textData.evaluate(displayContext)
    }
  }

  @Immutable
  @Parcelize
  data class ClickableTextData(
    val content: TextData<String>,
    val onClick: () -> Unit
  ) : TextData<String>() {
    /**
     * onClick plays no part in evaluation, which returns only the text.
     */
    override fun evaluate(context: Context): String = content.evaluate(context)
  }

  @Immutable
  @Parcelize
  data class SentenceCaseTextData(
    val locale: Locale,
    val text: TextData<*>
  ) : TextData<String>() {
    /**
     * Only the first character changes, and only if it is lowercase, so "hello world" becomes
     * "Hello world" and "HELLO" stays as is. Empty text is returned unchanged.
     */
    override fun evaluate(context: Context): String {
      // toString drops any styling from the inner text, so the result is always plain.
      val textValue = text.evaluate(context).toString()

      return if(textValue.isNotEmpty()) {
        val firstLetter = textValue[0]
        buildString {
          // titlecase may return more than one character for some letters, so the result can be
          // longer than the input.
          append(if (firstLetter.isLowerCase()) firstLetter.titlecase(locale) else firstLetter.toString())
          append(textValue.substring(1))
        }
      } else {
        textValue
      }
    }
  }

  @Immutable
  @Parcelize
  data class MarkdownTextData(
    val text: TextData<*>
  ) : TextData<AnnotatedString>() {
    override fun evaluate(context: Context): AnnotatedString {
      // Styling on the inner text is dropped before parsing, so only the markdown syntax adds
      // styling.
      val resolvedText = text.evaluate(context).toString()
      return MarkdownParser.buildAnnotatedString(resolvedText)
    }
  }
}
