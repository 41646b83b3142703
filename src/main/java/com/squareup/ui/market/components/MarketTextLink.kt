/*
 * Draws a tappable text link in the Market design system and collects previews of it across
 * styles, sizes, constraints and system settings. MarketTextLink owns one
 * MutableInteractionSource, which feeds two places. The clickable modifier reports press, hover
 * and focus into it, and rememberVisualIndicationState turns it into a VisualIndicationState.
 * labelStyle maps that state to a MarketLabelStyle, and MarketLabel does the drawing, so the color
 * and underline follow the interaction on each recomposition. The textLinkStyle extension looks up
 * a style by size and variant, and that lookup also supplies MarketTextLink's default style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketTextLinkId
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Short label used by the previews that check style, color mode, size and system settings.
 */
private const val previewText = "Text link"
/**
 * Long enough to wrap over several lines, so the maxLines, overflow and layout direction previews
 * have text to cut off or reflow.
 */
private const val previewTextLong = "This is a very long text link. So long, in fact, " +
  "it might be subject to the link's text overflow policy even if there are " +
  "multiple lines."

/**
 * A simple [TextLink].
 *
 * The link can be styled by passing a [MarketTextLinkStyle] obtained from the
 * [MarketStylesheet]'s [textLinkStyle] for a given size and variant.
 *
 * @sample [MarketTextLinkEnabledPreview]
 *
 * @param text The text that is displayed on the label.
 * @param onClick The handler for when this is clicked.
 * @param modifier The [Modifier] to apply to this text link.
 * @param enabled A flag indicating if this [MarketTextLink] is enabled.
 * @param maxLines An optional maximum number of lines for the text to span,
 * wrapping if necessary. If the text exceeds the given number of lines, it will
 * be cut off according to [overflow]. Defaults to [Int.MAX_VALUE].
 * @param overflow Defines how to deal with text that reaches the maximum
 * allowable number of [maxLines] before the end is reached. Defaults to
 * [TextOverflow.Ellipsis].
 * @param style Set the [MarketTextLinkStyle] to style this [TextLink] with. Defaults to
 * the stylesheet's [textLinkStyle] with the default size and variant.
 */
@Composable
fun MarketTextLink(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketTextLinkStyle = MarketContext.marketStylesheet().textLinkStyle()
) {
  // Kept across recompositions so the same source keeps collecting press, hover and focus
  // interactions; a new instance each time would lose the interaction in progress.
  val interactionSource = remember { MutableInteractionSource() }
  // Built from the same source that is handed to clickable below, so the indication state follows
  // the actual gestures on this link; enabled is passed so the state also knows when the link is
  // disabled.
  val indicationState = rememberVisualIndicationState(
    interactionSource,
    enabled
  )

  // Order matters: the caller's modifier is outermost, then defaultMinSize, so the style's minimum
  // height includes the padding. Because clickable comes after padding, it only covers the area
  // inside the padding. Role.Button gives accessibility services a button role instead of plain
  // text.
  val modifiers = modifier
    .defaultMinSize(minHeight = style.minHeight.toComposeDp())
    .padding(style.padding.asComposePaddingValues())
    .marketId(MarketTextLinkId)
    .clickable(
      interactionSource,
      LocalIndication.current,
      enabled,
      role = Role.Button,
      onClick = onClick
    )

  // The label style is derived again from indicationState on each call, so a press or focus change
  // produces a new color and text transform without any extra state here.
  MarketLabel(
    text = text,
    modifier = modifiers,
    maxLines = maxLines,
    overflow = overflow,
    style = style.labelStyle(indicationState)
  )
}

/**
 * Convenience overload to obtain the [MarketTextLinkStyle] styled with
 * input values
 *
 * @param size Set a value from [TextLink.Size] tokens to pass as [TextLinkStyleInputs.size].
 * @param variant Set a value from [TextLink.Variant] tokens to pass as [TextLinkStyleInputs.variant].
 */
fun MarketStylesheet.textLinkStyle(
  size: TextLink.Size = TextLinkDefaults.size,
  variant: TextLink.Variant = TextLinkDefaults.variant
): MarketTextLinkStyle = textLinkStyles[TextLinkStyleInputs(size, variant)]

/**
 * Combines the static parts of the link style (text style, alignment) with the parts that depend
 * on interaction state: the text color and whether the text is underlined.
 */
private fun MarketTextLinkStyle.labelStyle(
  state: VisualIndicationState
): MarketLabelStyle {
  // textColors holds colors for the different states, and currentColor picks the one that matches
  // the given state.
  val color = textColors.currentColor(state)
  return MarketLabelStyle(
    textStyle = textStyle,
    color = color.compatibleWrapperFor(),
    textAlignment = textAlignment,
    textTransform = when {
      // Any one of pressed, hovered or focused is enough to underline the text. For example, a
      // link with keyboard focus but no pointer over it still gets UNDERLINE, while an idle link
      // gets NONE.
      state.isPressed || state.isHovered || state.isFocused -> MarketTextTransform.UNDERLINE
      else -> MarketTextTransform.NONE
    },
  )
}

/**
 * Every preview below shares the "MarketTextLink" group and wraps its content in
 * previewColorModeBox; most of them change one parameter from the defaults.
 */
@Preview(name = "Enabled", group = "MarketTextLink")
@Composable
fun MarketTextLinkEnabledPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Disabled", group = "MarketTextLink")
@Composable
fun MarketTextLinkDisabledPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(previewText, enabled = false, onClick = {})
}

@Preview(name = "Default style", group = "MarketTextLink")
@Composable
fun MarketTextLinkDefaultStylePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Passes explicitly the same style that MarketTextLink would pick by default, so this preview
  // should look the same as the Enabled one.
  val defaultStyle = MarketContext.marketStylesheet().textLinkStyle()
  MarketTextLink(previewText, style = defaultStyle, onClick = {})
}

@Preview(name = "Custom style", group = "MarketTextLink")
@Composable
fun MarketTextLinkCustomStylePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  val stylesheet = MarketContext.marketStylesheet()
  val defaultStyle = stylesheet.textLinkStyle()
  // Keeps the default size, padding and text style and swaps in only the destructive variant's
  // colors, showing that a style can be adjusted with copy instead of a new lookup.
  val customStyle = defaultStyle.copy(
    textColors = stylesheet.textLinkStyle(variant = TextLink.Variant.DESTRUCTIVE).textColors
  )
  MarketTextLink(previewText, style = customStyle, onClick = {})
}

@Preview(name = "Light mode", group = "MarketTextLink")
@Composable
fun MarketTextLinkLightModePreview() = MarketPreviewWrapper(
  previewColorModeBox(ColorMode.LIGHT)
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Dark mode", group = "MarketTextLink")
@Composable
fun MarketTextLinkDarkModePreview() = MarketPreviewWrapper(
  previewColorModeBox(ColorMode.DARK)
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Small size", group = "MarketTextLink")
@Composable
fun MarketTextLinkSmallSizePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewText,
    style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.SMALL),
    onClick = {}
  )
}

@Preview(name = "Medium size", group = "MarketTextLink")
@Composable
fun MarketTextLinkMediumSizePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewText,
    style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.MEDIUM),
    onClick = {}
  )
}

@Preview(name = "Normal variant", group = "MarketTextLink")
@Composable
fun MarketTextLinkNormalVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewText,
    style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.NORMAL),
    onClick = {}
  )
}

@Preview(name = "Destructive variant", group = "MarketTextLink")
@Composable
fun MarketTextLinkDestructiveVariantPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewText,
    style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.DESTRUCTIVE),
    onClick = {}
  )
}

@Preview(name = "Small max width", group = "MarketTextLink")
@Composable
fun MarketTextLinkSmallMaxWidthPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // A 40 dp width cap is narrower than the short label, so the text has to wrap or overflow within
  // that width.
  MarketTextLink(
    previewText,
    modifier = Modifier.widthIn(max = 40.dp),
    onClick = {}
  )
}

@Preview(name = "Small max height", group = "MarketTextLink")
@Composable
fun MarketTextLinkSmallMaxHeightPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // A 10 dp height cap from the outer modifier constrains the link below the style's minimum
  // height and below the height a line of text needs.
  MarketTextLink(
    previewText,
    modifier = Modifier.heightIn(max = 10.dp),
    onClick = {}
  )
}

@Preview(name = "Large min width", group = "MarketTextLink")
@Composable
fun MarketTextLinkLargeMinWidthPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewText,
    modifier = Modifier.widthIn(min = 100.dp),
    onClick = {}
  )
}

@Preview(name = "Large min height", group = "MarketTextLink")
@Composable
fun MarketTextLinkLargeMinHeightPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // A 168 dp minimum height forces the link taller than its content, which shows how the label is
  // placed inside the extra space.
  MarketTextLink(
    previewText,
    modifier = Modifier.heightIn(min = 168.dp),
    onClick = {}
  )
}

@Preview(name = "Max lines: 1", group = "MarketTextLink")
@Composable
fun MarketTextLinkMaxLines1Preview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // With one line allowed, the long text is cut off after the first line using the default
  // Ellipsis overflow.
  MarketTextLink(
    previewTextLong,
    maxLines = 1,
    onClick = {}
  )
}

@Preview(name = "Max lines: 2", group = "MarketTextLink")
@Composable
fun MarketTextLinkMaxLines2Preview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // With two lines allowed, the long text wraps once and is then cut off with the default
  // Ellipsis.
  MarketTextLink(
    previewTextLong,
    maxLines = 2,
    onClick = {}
  )
}

@Preview(name = "Max lines: Infinite", group = "MarketTextLink")
@Composable
fun MarketTextLinkMaxLinesInfinitePreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Int.MAX_VALUE is the parameter's default, so the long text may use as many lines as it needs.
  MarketTextLink(
    previewTextLong,
    maxLines = Int.MAX_VALUE,
    onClick = {}
  )
}

@Preview(name = "Overflow policy: Ellipsis", group = "MarketTextLink")
@Composable
fun MarketTextLinkEllipsisOverflowPolicyPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Only overflow is set in this and the next two previews; maxLines keeps its default of
  // Int.MAX_VALUE.
  MarketTextLink(
    previewTextLong,
    overflow = TextOverflow.Ellipsis,
    onClick = {}
  )
}

@Preview(name = "Overflow policy: Clip", group = "MarketTextLink")
@Composable
fun MarketTextLinkClipOverflowPolicyPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewTextLong,
    overflow = TextOverflow.Clip,
    onClick = {}
  )
}

@Preview(name = "Overflow policy: Visible", group = "MarketTextLink")
@Composable
fun MarketTextLinkVisibleOverflowPolicyPreview() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  MarketTextLink(
    previewTextLong,
    overflow = TextOverflow.Visible,
    onClick = {}
  )
}

@Preview(name = "Small system font size", group = "MarketTextLink")
@Composable
fun MarketTextLinkSmallSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Small),
  previewColorModeBox()
) {
  // The system font size previews change only the font scale, to check that the text and minimum
  // height still fit at small and large settings.
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Default system font size", group = "MarketTextLink")
@Composable
fun MarketTextLinkDefaultSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Default),
  previewColorModeBox()
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Largest system font size", group = "MarketTextLink")
@Composable
fun MarketTextLinkLargestSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Largest),
  previewColorModeBox()
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Small system display size", group = "MarketTextLink")
@Composable
fun MarketTextLinkSmallSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Small),
  previewColorModeBox()
) {
  // The display size previews change only the system display size, with the default text and
  // style.
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Default system display size", group = "MarketTextLink")
@Composable
fun MarketTextLinkDefaultSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Default),
  previewColorModeBox()
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Largest system display size", group = "MarketTextLink")
@Composable
fun MarketTextLinkLargestSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Largest),
  previewColorModeBox()
) {
  MarketTextLink(previewText, onClick = {})
}

@Preview(name = "Left to right", group = "MarketTextLink")
@Composable
fun MarketTextLinkLeftToRightPreview() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Ltr),
  previewColorModeBox()
) {
  // The 120 dp width cap makes the long text wrap, so the line layout and alignment can be
  // compared with the right-to-left preview below.
  MarketTextLink(
    previewTextLong,
    modifier = Modifier.widthIn(max = 120.dp),
    onClick = {}
  )
}

@Preview(name = "Right to left", group = "MarketTextLink")
@Composable
fun MarketTextLinkRightToLeftPreview() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Rtl),
  previewColorModeBox()
) {
  // Same text and width as the left-to-right preview, with only the layout direction switched, to
  // check that alignment and wrapping mirror correctly.
  MarketTextLink(
    previewTextLong,
    modifier = Modifier.widthIn(max = 120.dp),
    onClick = {}
  )
}
