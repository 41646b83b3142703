package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The measured size of a modal ([width], [height]) and of the space it is laid out in. */
@Immutable
data class ModalPlacement(
  val width: Dp = 0.dp,
  val height: Dp = 0.dp,
  val parentWidth: Dp = 0.dp,
  val parentHeight: Dp = 0.dp
)

/** Gives the content of an overlay the padding that the overlay's layout asks for. */
interface OverlayPadding {
  @Composable fun findModalPaddings(): PaddingValues
}

/** The kinds of anchored overlays. */
enum class AnchorType {
  POPOVER,
  COACHMARK,
}

/**
 * The view an overlay is anchored to: its bounds in the window ([anchoredViewRect]).
 */
@Immutable
data class AnchorProperties(
  val anchoredViewRect: Rect
)

/** Where an anchored overlay goes: its top start corner, in pixels. */
@Immutable
data class AnchorPosition(
  val x: Float,
  val y: Float
)

/**
 * The position of an overlay of [overlaySize] anchored to the view of [anchorProperties] within
 * [parentBounds]: on the preferred side of the view (below it for a popover, above it for a
 * coachmark) if it fits there, else on the other side, else where there is more room; centered on
 * the view horizontally; always within the parent.
 */
fun calculateOverlayPosition(
  parentBounds: Rect,
  overlaySize: Size,
  anchorType: AnchorType,
  anchorProperties: AnchorProperties
): AnchorPosition {
  val anchor = anchorProperties.anchoredViewRect
  val spaceBelow = parentBounds.bottom - anchor.bottom
  val spaceAbove = anchor.top - parentBounds.top
  val below = anchor.bottom
  val above = anchor.top - overlaySize.height
  val y = when (anchorType) {
    AnchorType.POPOVER -> when {
      overlaySize.height <= spaceBelow -> below
      overlaySize.height <= spaceAbove -> above
      else -> if (spaceBelow >= spaceAbove) below else above
    }
    AnchorType.COACHMARK -> when {
      overlaySize.height <= spaceAbove -> above
      overlaySize.height <= spaceBelow -> below
      else -> if (spaceAbove >= spaceBelow) above else below
    }
  }.coerceIn(parentBounds.top, (parentBounds.bottom - overlaySize.height).coerceAtLeast(parentBounds.top))
  val x = (anchor.center.x - overlaySize.width / 2f)
    .coerceIn(parentBounds.left, (parentBounds.right - overlaySize.width).coerceAtLeast(parentBounds.left))
  return AnchorPosition(x, y)
}

/**
 * [bounds] in the window made relative to the area inside [windowInsets] (the system bars), where
 * overlays are laid out.
 */
fun imeAwareBoundsInWindow(
  bounds: Rect,
  density: Density,
  layoutDirection: LayoutDirection,
  windowInsets: WindowInsets
): Rect = bounds.translate(
  -windowInsets.getLeft(density, layoutDirection).toFloat(),
  -windowInsets.getTop(density).toFloat()
)

/** Moves the content up by the height of the soft keyboard, when it shows. */
fun Modifier.imeTranslation(): Modifier = composed {
  val imeHeight = WindowInsets.ime.getBottom(LocalDensity.current)
  offset { IntOffset(0, -imeHeight) }
}
