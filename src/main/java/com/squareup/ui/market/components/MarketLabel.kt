/*
 * Renders stylesheet-styled text in Compose by funnelling String, TextValue and AnnotatedString
 * input into one private rendering path. Each public entry point first applies the style's text
 * transform. MarketLabelContent then optionally adds auto-links, sets a contentDescription when a
 * PII override exists for the text, and picks plain BasicText or the private ClickableText
 * depending on whether the TextValue carries an onClick. ClickableText keeps the latest
 * TextLayoutResult in remembered state so a tap position can become a character offset, whose
 * string annotations go to the click handler. Stylesheet lookup helpers and @Preview composables
 * make up the rest.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketLabelId
import com.squareup.ui.market.core.components.defaults.LabelDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.text.AutoLinkOption
import com.squareup.ui.market.text.LocalPiiOverrides
import com.squareup.ui.market.text.addLinks
import com.squareup.ui.market.text.applyTo
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * String entry point: wraps the plain string in a TextValue and hands every other argument
 * unchanged to the TextValue overload, so styling, auto-linking and layout callbacks follow
 * exactly the same path.
 */
@Composable
public fun MarketLabel(
  text: String,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  autoLinkOption: AutoLinkOption? = null,
  interactionSource: MutableInteractionSource? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle()
): Unit = MarketLabel(
  text = TextValue(text),
  modifier = modifier,
  maxLines = maxLines,
  overflow = overflow,
  autoLinkOption = autoLinkOption,
  interactionSource = interactionSource,
  onTextLayout = onTextLayout,
  style = style
)

/**
 * A MarketStylesheet-aware label that can display text (optionally styled with [AnnotatedString])
 * using a particular textual Market Text Style.
 *
 * - If you need simple plain text that doesn't require any links or styling, use the [MarketLabel]
 * overload accepting a [String].
 * - If you need to style various parts of your text with underlines, reverse video, or links, pass
 * the styled-as-needed [AnnotatedString] to a [MarketLabel] overload accepting a [TextValue] to
 * include an optional click listener.
 *
 * [TextValue] is a wrapper around an [AnnotatedString]. A [TextValue] may specify:
 *    * click behavior for links and other [AnnotatedString] sections.
 *    * an [onTextLayout] callback that provides [TextLayoutResult].
 *
 * @param text [TextValue]
 * @param style a concrete implementation of [MarketLabelStyle]
 * @param modifier Modifications to the label's layout, behavior, and appearance.
 * @param maxLines An optional maximum number of lines for the text to span,
 * wrapping if necessary. If the text exceeds the given number of lines,
 * it will be truncated according to [overflow].
 * @param overflow How visual overflow should be handled.
 * @param autoLinkOption Contains matchers and styles for linkifying
 * substrings in [text].
 * @param interactionSource Optional [MutableInteractionSource] for
 * tracking [Interaction]s emitted by [MarketLabel]. If it is null and the text is clickable,
 * a source is created and remembered internally.
 *
 * If provided, this source can be used to create custom visual responses to interactions,
 * e.g. showing a highlighted state when the MarketLabel is pressed.
 *
 * @param onTextLayout Callback that is executed when the text layout becomes available.
 */
@Composable
public fun MarketLabel(
  text: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  autoLinkOption: AutoLinkOption? = null,
  interactionSource: MutableInteractionSource? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  // The style's textTransform runs before anything else, so auto-linking, the PII override lookup
  // and the rendered text all see the transformed string; with an all-caps style, for example, the
  // override is looked up by the upper-cased text.
  val updatedString: AnnotatedString = style.textTransform.applyTo(text.getValue())
  // Rebuilds the TextValue around the transformed string but keeps the original onClick, so a
  // clickable label still takes the clickable branch; a missing onTextLayout becomes a remembered
  // no-op whose identity stays stable across recompositions.
  val transformedText = TextValue(updatedString, text.onTextLayout ?: remember { {} }, text.onClick)

  // Layout callback precedence is the explicit onTextLayout parameter, then the TextValue's own
  // callback, then a remembered no-op. MarketLabelContent reads only the value and onClick of the
  // TextValue, so this argument is the only layout callback that runs; a caller passing both gets
  // only the parameter called.
  MarketLabelContent(
    text = transformedText,
    textStyle = style.toComposeTextStyle(),
    modifier = modifier,
    interactionSource = interactionSource,
    maxLines = maxLines,
    textOverflow = overflow,
    autoLinkOption = autoLinkOption,
    onTextLayout = onTextLayout ?: text.onTextLayout ?: remember { {} }
  )
}

/**
 * [AnnotatedString]-based configuration of [MarketLabel]. This overload may be used in place
 * of the [TextValue]-accepting overload to provide a [AnnotatedString] with inline styling.
 */
@Deprecated(
  message = "Prefer the overload accepting TextValue",
  replaceWith = ReplaceWith(
    """MarketLabel(
    TextValue(text),
    modifier = modifier,
    maxLines = maxLines,
    overflow = overflow,
    interactionSource = interactionSource,
    onTextLayout = onTextLayout,
    style = style,
  )""",
    "com.squareup.ui.market.text.TextValue"
  )
)
/**
 * Deprecated AnnotatedString entry point. It has no autoLinkOption, so linkification never runs
 * for it, and the TextValue it builds only wraps the transformed string.
 */
@Composable
public fun MarketLabel(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  val updatedString = style.textTransform.applyTo(text)

  // onTextLayout may be null here; MarketLabelContent substitutes a remembered no-op before it
  // reaches BasicText or ClickableText.
  MarketLabelContent(
    text = TextValue(updatedString),
    textStyle = style.toComposeTextStyle(),
    modifier = modifier,
    interactionSource = interactionSource,
    maxLines = maxLines,
    textOverflow = overflow,
    autoLinkOption = null,
    onTextLayout = onTextLayout
  )
}

/**
 * Shared renderer for every overload. The order is fixed: link the text first, then derive the
 * accessibility override from the linked text, then choose the clickable or plain branch using
 * only text.onClick.
 */
@Composable
private fun MarketLabelContent(
  text: TextValue,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource? = null,
  maxLines: Int = Int.MAX_VALUE,
  textOverflow: TextOverflow = TextOverflow.Ellipsis,
  autoLinkOption: AutoLinkOption? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
  val source = text.getValue()
  // With a null option the source string is used untouched and the link style is never read.
  val linkifiedText = when (autoLinkOption) {
    null -> source
    else -> {
      // The link style is recomputed on each composition with an option because it is a key of the
      // remember below; SpanStyle compares by value, so an unchanged theme does not invalidate the
      // cached result.
      val linkStyle = defaultLinkStyle()
      // addLinks reruns only when the source text, the option or the link style changes; otherwise
      // the linked string from the previous composition is reused.
      remember(source, autoLinkOption, linkStyle) {
        source.addLinks(autoLinkOption, linkStyle)
      }
    }
  }
  // The override store is read from composition locals, so a provider higher in the tree decides
  // which strings get a replacement description.
  val piiOverridesStore = LocalPiiOverrides
  val contentDescriptionBeforeReplacement = linkifiedText.text
  // The lookup key is the plain text of the linked string, without spans; a null result means no
  // override exists and the label keeps its default semantics.
  val contentDescriptionAfterReplacement = piiOverridesStore.current
    .getOverride(contentDescriptionBeforeReplacement)
  val piiContentDescriptionModifier = if (contentDescriptionAfterReplacement != null) {
    // The semantics block is remembered per replacement string so the modifier stays equal across
    // recompositions while the override is unchanged; it sets contentDescription to the override.
    Modifier.semantics(
      properties = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescriptionAfterReplacement) {
        { contentDescription = contentDescriptionAfterReplacement }
      }
    )
  } else {
    Modifier
  }
  // A null onClick selects plain BasicText. In that branch the interactionSource argument is
  // ignored, so no press interactions are emitted for non-clickable labels.
  val onClickHandler = text.onClick
  if (onClickHandler == null) {
    BasicText(
      modifier = modifier.marketId(MarketLabelId).then(piiContentDescriptionModifier),
      text = linkifiedText,
      style = textStyle,
      overflow = textOverflow,
      maxLines = maxLines,
      onTextLayout = onTextLayout ?: remember { {} }
    )
  } else {
    // Clickable branch. A missing interactionSource is replaced by a remembered instance so press
    // events always have a target; that remember only runs while this branch is composed.
    ClickableText(
      text = linkifiedText,
      interactionSource = interactionSource ?: remember { MutableInteractionSource() },
      modifier = modifier.marketId(MarketLabelId).then(piiContentDescriptionModifier),
      style = textStyle,
      overflow = textOverflow,
      maxLines = maxLines,
      onTextLayout = onTextLayout ?: remember { {} },
      onClick = remember(linkifiedText, onClickHandler) {
        {
          // Maps a tapped character offset to the string annotations at that offset, for example
          // an annotation spanning 0 to 5 when offset 3 is tapped; text without annotations yields
          // an empty list. The lambda is remembered on the linked text and the handler, so a new
          // text or handler produces a new onClick and restarts the gesture detector.
          onClickHandler.invoke(
            linkifiedText.getStringAnnotations(it, it)
          )
        }
      }
    )
  }
}

/**
 * A custom ClickableText Composable that uses the same
 * tap gesture detection for determining clicks as
 * [androidx.compose.foundation.text.ClickableText].
 * However, it also provides pressed state through
 * [interactionSource] as long as a [PressInteraction.Press]
 * is currently occurring on this component.
 */
@Composable
private fun ClickableText(
  text: AnnotatedString,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyle.Default,
  softWrap: Boolean = true,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  onClick: (offset: Int) -> Unit
) {
  // Holds the most recent text layout. It stays null until the first layout pass, so a tap that
  // lands before then is dropped instead of being mapped to an offset.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
  // The gesture block is remembered on the interaction source and onClick and also passed as a
  // key, so a change in either restarts the pointer-input coroutine with fresh values.
  val pressIndicator = Modifier.pointerInput(
    onClick,
    remember<suspend PointerInputScope.() -> Unit>(interactionSource, onClick) {
      {
        // Every Press emitted on touch-down is paired with exactly one Release when the pointer
        // lifts normally, or one Cancel when tryAwaitRelease reports the gesture ended otherwise;
        // collectIsPressedAsState relies on that pairing to clear the pressed state. onTap fires
        // only after a completed tap and converts the position to a character offset.
        detectTapGestures(
          onPress = { position ->
            val press = PressInteraction.Press(position)
            interactionSource.emit(press)
            if (tryAwaitRelease()) {
              interactionSource.emit(PressInteraction.Release(press))
            } else {
              interactionSource.emit(PressInteraction.Cancel(press))
            }
          },
          onTap = { position ->
            layoutResult.value?.let { layout ->
              onClick(layout.getOffsetForPosition(position))
            }
          }
        )
      }
    }
  )

  // The caller's modifier comes first and the press detector is chained after it, so the detector
  // covers the same bounds as the rendered text.
  BasicText(
    text = text,
    modifier = modifier.then(pressIndicator),
    style = style,
    onTextLayout = remember(onTextLayout) {
      {
        // The layout is stored before the caller's callback runs, so the next tap maps its
        // position against the latest layout; the wrapper is remembered on the caller's callback
        // only, since the state holder itself never changes.
        layoutResult.value = it
        if (onTextLayout != null) {
          onTextLayout(it)
        }
      }
    },
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines
  )
}

// Link style applied to auto-linked text: the stylesheet's emphasis text color.
@ReadOnlyComposable
@Composable
private fun defaultLinkStyle() =
  MarketContext.marketStylesheet().let {
    // @ReadOnlyComposable lets this read the stylesheet without creating a composition group; only
    // the emphasis text color is set, so other span attributes come from the base text style.
    SpanStyle(color = it.colors.emphasisText.toComposeColor())
  }

/** Returns the [MarketLabelStyle] for [type]. */
public fun MarketStylesheet.labelStyle(
  type: MarketLabelType = LabelDefaults.type
): MarketLabelStyle {
  // The default type comes from LabelDefaults, and this is the style each MarketLabel overload
  // uses when no style is passed.
  return textStyles.get(type)
}

/** Wraps a single [color] as [MarketStateColors]. */
public fun compatibleWrapperFor(color: MarketColor): MarketStateColors = MarketStateColors(color)

/**
 * Three preview strings of increasing length: one fits on a line, one wraps, and one is long
 * enough to hit maxLines and overflow handling.
 */
private const val previewLabelShort = "This is the MarketLabel"
private const val previewLabelMedium = "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping."
private const val previewLabelLong = "This is the MarketLabel but it's very long so it might be subject to the label's text overflow policy even if there are multiple lines. That said, it probably doesn't hurt to make this label even longer. Does it?"

@Preview(name = "All label types: Light mode", group = "MarketLabel")
@Composable
public fun MarketLabelAllTypesLightPreview() {
  // Both color-mode previews share one body and differ only in the ColorMode given to the preview
  // box.
  MarketLabelAllTypesPreview(ColorMode.LIGHT)
}

@Preview(name = "All label types: Dark mode", group = "MarketLabel")
@Composable
public fun MarketLabelAllTypesDarkPreview() {
  MarketLabelAllTypesPreview(ColorMode.DARK)
}

@Composable
private fun MarketLabelAllTypesPreview(colorMode: ColorMode) {
  MarketPreviewWrapper(previewColorModeBox(colorMode)) {
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
      // Renders one label per MarketLabelType, using the enum name as its text, so each text style
      // appears beside its name.
      MarketLabelType.values().forEach { type ->
        MarketLabel(
          text = type.name,
          style = MarketContext.marketStylesheet().labelStyle(type)
        )
      }
    }
  }
}

@Preview(name = "Default style", group = "MarketLabel")
@Composable
public fun MarketLabelDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel("MarketLabel")
  }
}

@Preview(name = "Auto-link option", group = "MarketLabel")
@Composable
public fun MarketLabelWithAutoLinkOptionPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Uses the Web auto-link option so the URL inside the sentence gets the emphasis link color;
    // the test tag lets UI tests locate this label.
    MarketLabel(
      "Check out https://www.preview.example for more.",
      autoLinkOption = AutoLinkOption.Web,
      modifier = Modifier.testTag("MarketLabelWithAutoLinkOption")
    )
  }
}

@Preview(name = "Custom style", group = "MarketLabel")
@Composable
public fun MarketLabelCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Starts from a named label type and replaces only its text color with a single color wrapped
    // as MarketStateColors, leaving size and weight from the type.
    val style =
      MarketContext.marketStylesheet().labelStyle(MarketLabelType.SEMIBOLD_30)
        .copy(textColor = compatibleWrapperFor(previewColors.red))
    MarketLabel("MarketLabel", style = style)
  }
}

@Preview(name = "Default text color", group = "MarketLabel")
@Composable
public fun MarketLabelDefaultColorPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel("MarketLabel")
  }
}

@Preview(name = "Default text color with AnnotatedString strikethrough", group = "MarketLabel")
@Composable
public fun MarketLabelAnnotatedStrikethroughPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      TextValue(
        buildAnnotatedString {
          // The strikethrough is an inline span, carried through TextValue and the style's text
          // transform into BasicText.
          withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
            append("MarketLabel")
          }
        }
      )
    )
  }
}

@Preview(name = "Custom text color", group = "MarketLabel")
@Composable
public fun MarketLabelCustomColorPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      "MarketLabel",
      style = MarketContext.marketStylesheet().labelStyle()
        .copy(textColor = compatibleWrapperFor(previewColors.red))
    )
  }
}

@Preview(name = "Interaction Source", group = "MarketLabel", showBackground = true)
@Composable
public fun MarketLabelWithInteractionSource() {
  // The interaction source is remembered so the same instance is passed to the label and observed
  // here across recompositions.
  val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
  val isPressed by interactionSource.collectIsPressedAsState()

  MarketPreviewWrapper(previewColorModeBox()) {
    // While the source reports pressed, the text switches to the long string; maxLines = 1 with
    // the default Ellipsis overflow keeps it on one truncated line.
    MarketLabel(
      text = if (isPressed) previewLabelLong else "This is the MarketLabel",
      maxLines = 1,
      interactionSource = interactionSource
    )
  }
}

@Preview(name = "Max lines: 1", group = "MarketLabel")
@Composable
public fun MarketLabelMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // maxLines = 1 with the default Ellipsis overflow truncates the long string after its first
    // line.
    MarketLabel(previewLabelLong, maxLines = 1)
  }
}

@Preview(name = "Max lines: 3", group = "MarketLabel")
@Composable
public fun MarketLabelMaxLines3Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(previewLabelLong, maxLines = 3)
  }
}

@Preview(name = "Max lines: Infinite", group = "MarketLabel")
@Composable
public fun MarketLabelMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Int.MAX_VALUE is the default, so the long string wraps onto as many lines as it needs.
    MarketLabel(previewLabelLong, maxLines = Int.MAX_VALUE)
  }
}

@Preview(name = "Line height: Short", group = "MarketLabel")
@Composable
public fun MarketLabelShortLineHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The 100.dp width forces the long text onto many lines so the line-height variants differ
    // visibly.
    MarketLabel(
      previewLabelLong,
      modifier = Modifier.width(100.dp),
      style =
      MarketContext.marketStylesheet().labelStyle().shortLineHeight()
    )
  }
}

@Preview(name = "Line height: Default", group = "MarketLabel")
@Composable
public fun MarketLabelDefaultLineHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelLong,
      modifier = Modifier.width(100.dp),
      style = MarketContext.marketStylesheet().labelStyle()
    )
  }
}

@Preview(name = "Line height: Tall", group = "MarketLabel")
@Composable
public fun MarketLabelTallLineHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelLong,
      modifier = Modifier.width(100.dp),
      style = MarketContext.marketStylesheet().labelStyle().tallLineHeight()
    )
  }
}

@Preview(name = "Small max width", group = "MarketLabel")
@Composable
public fun MarketLabelSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A 72.dp width forces heavy wrapping, and Clip cuts off text instead of adding an ellipsis.
    MarketLabel(
      previewLabelMedium,
      modifier = Modifier.width(72.dp),
      overflow = TextOverflow.Clip
    )
  }
}

@Preview(name = "Small max height", group = "MarketLabel")
@Composable
public fun MarketLabelSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A fixed 16.dp height is shorter than the wrapped text, so Clip cuts the extra lines off
    // vertically.
    MarketLabel(
      previewLabelMedium, modifier = Modifier.height(16.dp), overflow = TextOverflow.Clip
    )
  }
}

@Preview(name = "Large min width", group = "MarketLabel")
@Composable
public fun MarketLabelLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The 1000.dp parent width shows the label keeping its own text width inside a much larger
    // container.
    Box(Modifier.width(1000.dp)) {
      MarketLabel(previewLabelMedium)
    }
  }
}

@Preview(name = "Large min height", group = "MarketLabel")
@Composable
public fun MarketLabelLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Same as the wide case but vertical: the label inside a 1000.dp tall parent.
    Box(Modifier.height(1000.dp)) {
      MarketLabel(previewLabelMedium)
    }
  }
}

@Preview(name = "Overflow policy: Ellipsis (default)", group = "MarketLabel")
@Composable
public fun MarketLabelEllipsisOverflowPolicyMultipleLinesPreview() {
  // All three overflow previews force a single line in a fixed width; only the overflow policy
  // differs, shown here as Ellipsis.
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelMedium,
      modifier = Modifier.width(150.dp),
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    )
  }
}

@Preview(name = "Overflow policy: Clip", group = "MarketLabel")
@Composable
public fun MarketLabelClipOverflowPolicyMultipleLinesPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelMedium,
      modifier = Modifier.width(150.dp),
      maxLines = 1,
      overflow = TextOverflow.Clip
    )
  }
}

@Preview(name = "Overflow policy: Visible", group = "MarketLabel")
@Composable
public fun MarketLabelVisibleOverflowPolicyMultipleLinesPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Visible overflow at 200.dp lets glyphs past the line's end draw outside the label's bounds
    // rather than being cut.
    MarketLabel(
      previewLabelMedium,
      modifier = Modifier.width(200.dp),
      maxLines = 1,
      overflow = TextOverflow.Visible
    )
  }
}

@Preview(name = "Text alignment: Default", group = "MarketLabel")
@Composable
public fun MarketLabelDefaultTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // fillMaxWidth gives the label more width than its text needs, which is what makes the
    // alignment variants visible.
    MarketLabel(previewLabelShort, modifier = Modifier.fillMaxWidth())
  }
}

@Preview(name = "Text alignment: Left", group = "MarketLabel")
@Composable
public fun MarketLabelLeftTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelShort,
      modifier = Modifier.fillMaxWidth(),
      style =
      MarketContext.marketStylesheet().labelStyle().leftAlignText()
    )
  }
}

@Preview(name = "Text alignment: Center", group = "MarketLabel")
@Composable
public fun MarketLabelCenterTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelShort,
      modifier = Modifier.fillMaxWidth(),
      style =
      MarketContext.marketStylesheet().labelStyle().centerAlignText()
    )
  }
}

@Preview(name = "Text alignment: Right", group = "MarketLabel")
@Composable
public fun MarketLabelRightTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      previewLabelShort,
      modifier = Modifier.fillMaxWidth(),
      style =
      MarketContext.marketStylesheet().labelStyle().rightAlignText()
    )
  }
}

@Preview(name = "Text transform: None", group = "MarketLabel")
@Composable
public fun MarketLabelNoTextTransformPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel("MarketLabel")
  }
}

@Preview(name = "Text transform: All caps", group = "MarketLabel")
@Composable
public fun MarketLabelAllCapsTextTransformPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // allCaps is applied through textTransform at the start of MarketLabel, so the string itself
    // is changed before rendering.
    MarketLabel("MarketLabel", style = MarketContext.marketStylesheet().labelStyle().allCaps())
  }
}

@Preview(name = "Small system font size", group = "MarketLabel")
@Composable
public fun MarketLabelSmallSystemFontSizePreview() {
  // Each font-size and display-size preview fixes the width at 144.dp so only the scaling setting
  // changes the wrapping.
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewColorModeBox()) {
    MarketLabel(previewLabelLong, Modifier.width(144.dp))
  }
}

@Preview(name = "Default system font size", group = "MarketLabel")
@Composable
public fun MarketLabelDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewColorModeBox()) {
    MarketLabel(previewLabelLong, Modifier.width(144.dp))
  }
}

@Preview(name = "Largest system font size", group = "MarketLabel")
@Composable
public fun MarketLabelLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewColorModeBox()) {
    MarketLabel(previewLabelLong, Modifier.width(144.dp))
  }
}

@Preview(name = "Small system display size", group = "MarketLabel")
@Composable
public fun MarketLabelSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewColorModeBox()) {
    MarketLabel(previewLabelLong, Modifier.width(144.dp))
  }
}

@Preview(name = "Default system display size", group = "MarketLabel")
@Composable
public fun MarketLabelDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewColorModeBox()) {
    MarketLabel(previewLabelLong, Modifier.width(144.dp))
  }
}

@Preview(name = "Largest system display size", group = "MarketLabel")
@Composable
public fun MarketLabelLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewColorModeBox()) {
    MarketLabel(previewLabelLong, Modifier.width(144.dp))
  }
}

@Preview(name = "Left to right (with large min width and start text alignment)", group = "MarketLabel")
@Composable
public fun MarketLabelLeftToRightPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewColorModeBox()) {
    // Start alignment inside a 1000.dp width places the text at the left in LTR and at the right
    // in RTL.
    MarketLabel("MarketLabel", modifier = Modifier.width(1000.dp), style = MarketContext.marketStylesheet().labelStyle().startAlignText())
  }
}

@Preview(name = "Right to left (with large min width and start text alignment)", group = "MarketLabel")
@Composable
public fun MarketLabelRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewColorModeBox()) {
    MarketLabel("MarketLabel", modifier = Modifier.width(1000.dp), style = MarketContext.marketStylesheet().labelStyle().startAlignText())
  }
}

@Preview(name = "Intrinsic Min and MaxHeight", group = "MarketLabel")
@Composable
public fun MarketLabelIntrinsicHeights() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The row takes its height from its children's minimum intrinsic heights; the two labels
    // request Min and Max intrinsic height for themselves.
    Row(Modifier.height(IntrinsicSize.Min)) {
      MarketLabel("Min Height", Modifier.height(IntrinsicSize.Min))
      MarketLabel("Max Height", Modifier.height(IntrinsicSize.Max))
    }
  }
}

@Preview(name = "TextValues", group = "MarketLabel", showBackground = true)
@Composable
public fun TextValuesPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val label1Url = "https://docs.preview.example/overview"
    val label2Url = "https://preview.example"
    // Maps each URL to an action; the actions here are empty lambdas, so clicks do nothing
    // visible.
    val label1toUrl = mutableMapOf(label1Url to {})
    val label2toUrl = mutableMapOf(label2Url to {})

    // Shows that we can do custom clicks
    val label1Click = { ranges: List<AnnotatedString.Range<String>> ->
      ranges.forEach { label1toUrl[it.item]?.invoke() }
    }
    // Shows that we can click on some text but not the rest
    val label2Click = { ranges: List<AnnotatedString.Range<String>> ->
      ranges.forEach {
        // Only annotations whose item equals label2Url run an action; any other annotation item is
        // ignored.
        when (it.item) {
          label2Url -> label2toUrl[it.item]?.invoke()
          else -> {}
        }
      }
    }

    Column {
      // Only the first and fourth labels carry an onClick, so they alone take the ClickableText
      // branch; the two middle labels render as plain text.
      MarketLabel(TextValue(AnnotatedString("a Label"), onClick = label1Click))
      MarketLabel(previewLabelShort)
      MarketLabel(previewLabelShort)
      MarketLabel(TextValue(AnnotatedString("Link to gather more information $label2Url"), onClick = label2Click))
    }
  }
}

@Preview(name = "onTextLayout", group = "MarketLabel", showBackground = true)
@Composable
public fun OnTextLayoutPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Holds the latest layout result delivered by the label.
    val onTextLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
    Column {
      // The callback is passed as the onTextLayout parameter, which takes precedence over any
      // callback stored in the TextValue.
      MarketLabel(
        TextValue(previewLabelShort),
        onTextLayout = {
          onTextLayout.value = it
        }
      )
    }
  }
}
