/*
 * Wraps text for Compose rendering, together with an optional layout callback and an optional
 * click callback, and defers turning the input into an AnnotatedString until composition. Each
 * constructor pairs one input kind with a matching composable builder inside a ValueFactory. The
 * input kinds are an annotated or plain string, a string resource id, a text model, or a provider
 * lambda. Reading value runs that builder in the reading composition. Context-taking providers are
 * resolved through LocalContext. The fromHtml helpers format markup through rich-text state,
 * cached per HTML string.
 */
package com.squareup.ui.market.text

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.model.resources.TextModel

/**
 * Holds a string and its callbacks.
 *
 * @param valueFactory builds the string to use
 * @param onTextLayout text layout callback
 * @param onClick click callback
 */
@Immutable
public data class TextValue internal constructor(
  internal val valueFactory: ValueFactory<*>,
  internal val onTextLayout: ((TextLayoutResult) -> Unit)?,
  public val onClick: ((List<AnnotatedString.Range<String>>) -> Unit)?,
) {
  /**
   * Recomputed on every read, so resource and LocalContext lookups resolve against whichever
   * composition reads it.
   */
  public val value: AnnotatedString
    @Composable get() = valueFactory.build

  /**
   * The identity builder passes the AnnotatedString through unchanged. Only the annotated-string
   * constructors accept onClick; the plain string, resource and text model constructors pass null.
   */
  public constructor(
    value: AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
  ) : this(ValueFactory(ValueFactory.annotatedStringToAnnotatedString, value), onTextLayout, onClick)

  /**
   * Keeps the raw input and its converter together, so data-class equality compares both, and
   * conversion waits until build is read inside composition.
   */
  @Immutable
  public data class ValueFactory<T>(
    internal val builder: @Composable (T) -> AnnotatedString,
    internal val value: T
  ) {
    // Shared builders, one per supported input type, reused by the TextValue constructors.
    public companion object {
      public val annotatedStringToAnnotatedString: @Composable (AnnotatedString) -> AnnotatedString =
        { it }

      public val stringToAnnotatedString: @Composable (String) -> AnnotatedString =
        { AnnotatedString(it) }

      /**
       * The Int is a string resource id; stringResource can only run during composition.
       */
      public val resToAnnotatedString: @Composable (Int) -> AnnotatedString =
        { AnnotatedString(stringResource(it)) }

      /**
       * The model is evaluated against the Context of the current composition.
       */
      public val textModelToAnnotatedString: @Composable (TextModel<String>) -> AnnotatedString =
        { AnnotatedString(it.evaluate(LocalContext.current)) }

      public val stringLambdaToAnnotatedString: @Composable (@Composable () -> String) -> AnnotatedString =
        { AnnotatedString(it()) }

      public val annotatedStringLambdaToAnnotatedString: @Composable (@Composable () -> AnnotatedString) -> AnnotatedString =
        { it() }
    }

    // Composable because builders may read composition locals such as LocalContext or resources.
    public val build: AnnotatedString
      @Composable get() = builder(value)
  }

  public constructor(
    value: String,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) : this(ValueFactory(ValueFactory.stringToAnnotatedString, value), onTextLayout, null)

  public constructor(
    value: TextModel<String>,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) : this(ValueFactory(ValueFactory.textModelToAnnotatedString, value), onTextLayout, null)

  public constructor(
    @StringRes value: Int,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) : this(ValueFactory(ValueFactory.resToAnnotatedString, value), onTextLayout, null)

  @Deprecated(
    "Use the constructor that takes a context lambda instead.",
    ReplaceWith(
      "TextValue(stringProvider = { context: Context -> stringProvider() }, onTextLayout = onTextLayout)",
      "android.content.Context"
    )
  )
  /**
   * The provider itself is composable and is invoked each time value is built.
   */
  public constructor(
    stringProvider: @Composable () -> String,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) : this(ValueFactory(ValueFactory.stringLambdaToAnnotatedString, stringProvider), onTextLayout, null)

  /**
   * The builder captures stringProvider and supplies LocalContext.current at build time; the
   * provider is also stored as value, so it takes part in equality.
   */
  public constructor(
    stringProvider: (context: Context) -> String,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) : this(
    ValueFactory(
      builder = { AnnotatedString(stringProvider(LocalContext.current)) },
      value = stringProvider
    ),
    onTextLayout,
    null
  )

  @Deprecated(
    "Use the constructor that takes a context lambda instead.",
    ReplaceWith(
      "TextValue(annotatedStringProvider = { context: Context -> annotatedStringProvider() }, " +
        "onTextLayout, onClick)",
      "android.content.Context"
    )
  )
  public constructor(
    annotatedStringProvider: @Composable () -> AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
  ) : this(
    ValueFactory(ValueFactory.annotatedStringLambdaToAnnotatedString, annotatedStringProvider),
    onTextLayout,
    onClick
  )

  /**
   * Same pattern as the context string constructor, but the provider returns annotated text, so
   * onClick is kept.
   */
  public constructor(
    annotatedStringProvider: (context: Context) -> AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
  ) : this(
    ValueFactory(
      builder = { annotatedStringProvider(LocalContext.current) },
      value = annotatedStringProvider
    ),
    onTextLayout,
    onClick
  )

  public companion object {
    @Deprecated(
      "Use the constructor that takes a context lambda instead.",
      ReplaceWith(
        "TextValue.fromHtml(htmlString = { context: Context -> html() }, " +
            "onTextLayout = onTextLayout, onClick = onClick)",
        "android.content.Context"
      )
    )
    // The markup lambda is wrapped in a composable that yields formatted annotated text; building
    // it requires composition.
    public fun fromHtml(
      html: @Composable () -> String,
      onTextLayout: (TextLayoutResult) -> Unit = {},
      onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
    ): TextValue {
      val formattedText = @Composable {
        val htmlString = html()
        // The HTML string is parsed into rich-text state, whose text and elements feed formatText
        // below.
        val state = rememberMarketRichTextState(htmlString)
        // Keyed on htmlString, so formatting reruns only when the markup changes; otherwise the
        // cached AnnotatedString is returned.
        remember(htmlString) { state.formatText(state.textFieldValue.text, state.elements) }
      }

      return TextValue(
        ValueFactory(
          builder = ValueFactory.annotatedStringLambdaToAnnotatedString,
          value = formattedText
        ),
        onTextLayout,
        onClick
      )
    }

    public fun fromHtml(
      htmlString: (context: Context) -> String,
      onTextLayout: (TextLayoutResult) -> Unit = {},
      onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
    ): TextValue {
      // The named html argument picks the composable-lambda overload, since both overloads take a
      // lambda first; the context lambda is adapted by reading LocalContext inside it.
      return fromHtml(html = { htmlString(LocalContext.current) }, onTextLayout, onClick)
    }
  }
}
