/*
 * Four of the wrappers forward their arguments unchanged to MarketModalOverlay and differ only in
 * the style the caller passes. The anchored wrapper also passes the anchor's properties and a
 * callback that gets the modal's placed bounds. The sheet overlay works on its own: a remembered
 * progress value animates from 0 to 1 as the sheet enters, and from its current value back to 0
 * once startExitAnimation turns true. That value both slides the sheet and is reported to the
 * caller for the scrim, and onSheetDismissed runs only after the slide down has finished.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet

/** A dialog overlay: a [MarketModalOverlay] in the dialog style. */
@Composable
internal fun MarketComposeDialogOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  style: MarketModalOverlayStyle,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) = MarketModalOverlay(softInputMode, enableAnimation, progress, style, modifier, content = content)

/** A partial modal overlay: a [MarketModalOverlay] in the partial modal style. */
@Composable
internal fun MarketComposePartialModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  style: MarketModalOverlayStyle,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) = MarketModalOverlay(softInputMode, enableAnimation, progress, style, modifier, content = content)

/** A full modal overlay: a [MarketModalOverlay] in the full modal style. */
@Composable
internal fun MarketComposeFullModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  style: MarketModalOverlayStyle,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) = MarketModalOverlay(softInputMode, enableAnimation, progress, style, modifier, content = content)

/** A blade overlay: a [MarketModalOverlay] in the blade style. */
@Composable
internal fun MarketComposeBladeOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  style: MarketModalOverlayStyle,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) = MarketModalOverlay(softInputMode, enableAnimation, progress, style, modifier, content = content)

/** An anchored overlay: a [MarketModalOverlay] placed by the view of [anchorProperties]. */
@Composable
internal fun MarketComposeAnchoredOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  style: MarketModalOverlayStyle,
  enableAnimation: Boolean,
  anchorProperties: AnchorProperties,
  modifier: Modifier = Modifier,
  onModalPlaced: (Rect) -> Unit = {},
  content: @Composable () -> Unit
) = MarketModalOverlay(
  softInputMode = softInputMode,
  enableAnimation = enableAnimation,
  progress = progress,
  style = style,
  modifier = modifier,
  anchorProperties = anchorProperties,
  onModalPlaced = onModalPlaced,
  content = content
)

/**
 * A sheet at the bottom of the screen holding [arrangement]: it slides up as it comes, reporting
 * how far it is in with [onAlphaChanged] (for the scrim behind it) and its bounds with
 * [onLayoutChanged]; once [startExitAnimation], it slides down and then calls [onSheetDismissed].
 * [sheetStyle] null takes the stylesheet's sheet style of the viewport.
 */
@Composable
internal fun MarketComposeSheetOverlay(
  startExitAnimation: Boolean,
  onSheetDismissed: () -> Unit,
  onAlphaChanged: (Float) -> Unit,
  onLayoutChanged: (Rect) -> Unit,
  modifier: Modifier = Modifier,
  sheetStyle: ModalSheetStyle? = null,
  arrangement: @Composable () -> Unit
) {
  // Read on every composition but used only when sheetStyle is null.
  val stylesheet = MarketContext.marketStylesheet()
  // The viewport size picks between the narrow and wide stylesheet sheet styles.
  val narrow = getViewportSize(LocalContext.current) == ViewportSize.NARROW
  val style = sheetStyle
    ?: if (narrow) stylesheet.narrowViewportSheetStyle else stylesheet.wideViewportSheetStyle
  // Remembered at 0, so the sheet's first frame is shifted down by its full height and so starts
  // hidden below the bottom edge.
  val progress = remember { Animatable(0f) }
  // Held through rememberUpdatedState so the running effects call the latest callbacks without
  // being restarted when a new lambda arrives.
  val currentOnSheetDismissed = rememberUpdatedState(onSheetDismissed)
  val currentOnAlphaChanged = rememberUpdatedState(onAlphaChanged)
  // Keyed on startExitAnimation: a change cancels the running animation, and the new one starts
  // from wherever progress stopped rather than from 0 or 1.
  LaunchedEffect(startExitAnimation) {
    if (startExitAnimation) {
      // A style animation with no duration falls back to DefaultDurationMillis.
      progress.animateTo(0f, tween(style.exitAnim.duration ?: DefaultDurationMillis))
      // Reached only when animateTo returns normally; if this effect is cancelled mid-exit, the
      // dismissal callback is not called.
      currentOnSheetDismissed.value()
    } else {
      progress.animateTo(1f, tween(style.enterAnim.duration ?: DefaultDurationMillis))
    }
  }
  // Keyed on the remembered Animatable, which never changes, so this collector runs once for as
  // long as the sheet is composed.
  LaunchedEffect(progress) {
    // snapshotFlow emits each new progress value, so the scrim alpha follows the enter and exit
    // animations frame by frame.
    snapshotFlow { progress.value }.collect { currentOnAlphaChanged.value(it) }
  }
  // Its maxHeight caps the sheet's height, and BottomCenter keeps the sheet at the bottom edge.
  BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
    // Modifier order matters. A maxWidth of 0 or less means no width cap. A height fraction of 0.9
    // with 800dp available caps the sheet at 720dp. The translation is height × (1 − progress), so
    // 400px at progress 0.25 sits 300px down. The reported bounds include the bottom margin, which
    // lies outside the background, while the style padding lies inside it.
    Box(
      modifier = modifier
        .widthIn(max = style.maxWidth.toComposeDp().takeIf { it > 0.dp } ?: Dp.Unspecified)
        .fillMaxWidth()
        .heightIn(max = maxHeight * style.maxHeightFraction)
        .graphicsLayer { translationY = size.height * (1f - progress.value) }
        .onGloballyPositioned { onLayoutChanged(it.boundsInWindow()) }
        .padding(bottom = style.marginBottom.toComposeDp())
        .background(style.sheetStyle)
        .padding(style.padding.asComposePaddingValues())
    ) {
      arrangement()
    }
  }
}

/**
 * In milliseconds, as tween expects.
 */
private const val DefaultDurationMillis = 250
