/*
 * Draws an icon from a Painter as the background paint of an empty Box, optionally tinted by a
 * color that MarketStateColors resolves against a visual indication state. Each public overload
 * normalises its inputs and forwards them, directly or through the lambda overload, to the
 * internal composable. The internal composable builds the color filter, invokes the painter
 * lambda, sizes the Box to at least the painter's intrinsic size, and adds accessibility semantics
 * only when a description is given. Preview functions follow, grouped under "MarketIcon" and
 * varying font size, display size, layout direction and indication state.
 */
package com.squareup.ui.market.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketIconId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.dimension.toSizeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.PreviewVisualIndicationState
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.previewVisualIndicationColors

/**
 * Display a Market vector image.
 *
 * If [multicolorIcon] is `true`, the icon will NOT be stylized automatically with [iconTints],
 * where this icon's pixels are expected to represent their final color.
 *
 * @param multicolorIcon Default to false. If true, the icon will not be stylized
 * automatically with [iconTints].
 */
@Composable
public fun MarketIcon(
  iconTints: MarketStateColors,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  multicolorIcon: Boolean = false,
  painter: @Composable () -> Painter
) {
  // Supplies a remembered indication state created in this composition, so the tint can change as
  // that state changes. The non-null iconTints here always reaches the internal overload, which
  // also accepts null.
  MarketIcon(
    iconTints = iconTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    indicationState = rememberVisualIndicationState(),
    multicolorIcon = multicolorIcon,
    painter = painter
  )
}

/**
 * Display a Market vector image.
 */
@Composable
@Deprecated(
  message = "Use an overload accepting a `@Composable () -> Painter` lambda instead. " +
    "The Compose Compiler will always infer `Painter` parameter as unstable.",
  replaceWith = ReplaceWith("MarketIcon(iconTints, contentDescription, modifier, contentScale) { painter }")
)
/**
 * Takes a ready-made Painter and forwards it as a lambda to the lambda overload.
 */
public fun MarketIcon(
  painter: Painter,
  iconTints: MarketStateColors,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit
) {
  // Wrapping the painter in a lambda routes this call to the lambda overload. That overload leaves
  // multicolorIcon false, so callers of this form always get the tint from iconTints.
  MarketIcon(
    iconTints = iconTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale
  ) { painter }
}

/**
 * Display a Market vector image.
 *
 * If [MarketIcon.multiColor] is true, the icon will NOT be stylized automatically with [iconTints],
 * where this icon's pixels are expected to represents their final color.
 *
 * @param iconTints Please check carefully usage of multiColor param. If icon.multiColor is true,
 * the icon will NOT be stylized automatically with [iconTints], where this icon's pixels
 * are expected to represents their final color.
 */
@Composable
public fun MarketIcon(
  icon: MarketIcon,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  iconTints: MarketStateColors? = null,
  contentScale: ContentScale = ContentScale.Fit
) {
  // Because iconTints is nullable here, this call resolves to the internal overload, which
  // remembers its own default indication state. When icon.multiColor is true, any tints the caller
  // passed are dropped, so no filter is built. For example, multiColor = true with tints given
  // still draws the icon's own colors. The lambda defers icon.painter() until the internal
  // composable invokes it.
  MarketIcon(
    iconTints = if (icon.multiColor) null else iconTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    multicolorIcon = icon.multiColor,
    painter = { icon.painter() }
  )
}

/**
 * Shared implementation behind every public overload. A null iconTints or a true multicolorIcon
 * draws the painter untinted. A null indicationState is passed unchanged to currentComposeColor.
 */
@Composable internal fun MarketIcon(
  iconTints: MarketStateColors?,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  indicationState: VisualIndicationState? = rememberVisualIndicationState(),
  multicolorIcon: Boolean = false,
  painter: @Composable () -> Painter
) {
  // The filter is chosen in order. A multicolor icon gets no filter. Otherwise null tints give no
  // filter. Otherwise a tint color is resolved from the tints and the current indication state, so
  // the same tints can yield different colors when, for example, the state is focused.
  val colorFilter = if (multicolorIcon) {
    null // colors comes with the painter.
  } else {
    iconTints?.let { ColorFilter.tint(currentComposeColor(it, indicationState)) }
  }
  // The painter lambda is composable, so it is invoked here during composition. Anything it
  // remembers belongs to this call site.
  @SuppressLint("MarketUnstableCollections")
  val painterToDraw = painter()
  // The painter's intrinsic size, converted to dp, becomes the minimum size below. A 24x24 dp
  // painter therefore gets a 24 dp minimum width and height when the incoming constraints set no
  // minimum of their own.
  val intrinsicSize = painterToDraw.intrinsicSize.toSizeDp()
  // Modifier order matters here: the caller's modifier comes first, then the id, then the minimum
  // size, then paint. As a result, paint draws within the final measured bounds, scaled by
  // contentScale.
  modifier
    .marketId(MarketIconId)
    .defaultMinSize(minWidth = intrinsicSize.width, minHeight = intrinsicSize.height)
    .paint(painterToDraw, contentScale = contentScale, colorFilter = colorFilter)
    .let { boxModifier ->
      Box(
        // Prohibit finding Accessibility Node when contentDescription is null. 
        modifier = boxModifier.semantics {
          // With a null description the semantics block sets nothing, so the Box carries neither a
          // role nor a description.
          contentDescription?.let {
            role = Role.Image
            this.contentDescription = it
          }
        }
      )
    }
}

/**
 * Contents.
 */
@Preview(name = "Default style", group = "MarketIcon")
@Composable public fun MarketIconDefaultStylePreview() {
  // Wraps preview content in the shared preview environment; each section below varies one wrapper
  // setting.
  MarketPreviewWrapper {

  }
}

/**
 * Custom.
 */
@Preview(name = "Custom style", group = "MarketIcon")
@Composable public fun MarketIconCustomStylePreview() {
  MarketPreviewWrapper {

  }
}

/**
 * States.
 */
@Preview(name = "Enabled", group = "MarketIcon")
@Composable public fun MarketIconEnabledPreview() {
  MarketPreviewWrapper {

  }
}

@Preview(name = "Disabled", group = "MarketIcon")
@Composable public fun MarketIconDisabledPreview() {
  MarketPreviewWrapper {

  }
}

@Preview(name = "Pressed", group = "MarketIcon")
@Composable public fun MarketIconPressedPreview() {
  MarketPreviewWrapper {

  }
}

@Preview(name = "Focused", group = "MarketIcon")
@Composable public fun MarketIconFocusedPreview() {
  // Calls the internal overload directly so it can inject a preview indication state with
  // isFocused true. This renders the back icon in the focused color from
  // previewVisualIndicationColors.
  MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      indicationState = PreviewVisualIndicationState(isFocused = true),
      painter = { previewBackButtonIcon }
  )
}

/**
 * Min-max intrinsic.
 */
@Preview(name = "Min intrinsic width", group = "MarketIcon")
@Composable public fun IntrinsicMinWidthPreview() {
  MarketPreviewWrapper {

  }
}

@Preview(name = "Max intrinsic width", group = "MarketIcon")
@Composable public fun IntrinsicMaxWidthPreview() {
  MarketPreviewWrapper {

  }
}

@Preview(name = "Custom size", group = "MarketIcon")
@Composable public fun CustomSizePreview() {
  MarketPreviewWrapper {

  }
}

/**
 * System Font size
 */
@Preview(name = "Small system font size", group = "MarketIcon")
@Composable public fun MarketIconSmallSystemFontSizePreview() {
  // The font-size previews pass a system font size setting into the wrapper; the Small, Default
  // and Largest variants differ only in this argument.
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small)) {

  }
}

@Preview(name = "Default system font size", group = "MarketIcon")
@Composable public fun MarketIconDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default)) {

  }
}

@Preview(name = "Largest system font size", group = "MarketIcon")
@Composable public fun MarketIconLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest)) {

  }
}

/**
 * System Display size
 */
@Preview(name = "Small system display size", group = "MarketIcon")
@Composable public fun MarketIconSmallSystemDisplaySizePreview() {
  // The display-size previews pass a system display size setting into the wrapper, in the same
  // three steps as the font-size previews.
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small)) {

  }
}

@Preview(name = "Default system display size", group = "MarketIcon")
@Composable public fun MarketIconDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default)) {

  }
}

@Preview(name = "Largest system display size", group = "MarketIcon")
@Composable public fun MarketIconLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest)) {

  }
}

/**
 * Layout directions
 */
@Preview(name = "Left to right", group = "MarketIcon")
@Composable public fun MarketIconLeftToRightPreview() {
  // The layout-direction previews set the wrapper to left-to-right here and right-to-left in the
  // next function.
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr)) {

  }
}

@Preview(name = "Right to left", group = "MarketIcon")
@Composable public fun MarketIconRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl)) {

  }
}
