package com.squareup.ui.market.core.theme.styles.overlays

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * How a modal overlay comes and goes: the edge it slides in from (none: it stays in place), whether
 * it animates at all, how its background animates, and the curves of its entry and exit.
 */
@Immutable
data class ModalAnimation(
  val overlayAppearDirection: OverlayAppearDirection? = null,
  val animateEnterAndExit: Boolean = true,
  val backgroundAnimation: BackgroundAnimation? = null,
  val enterTransition: MarketAnimation? = null,
  val exitTransition: MarketAnimation? = null
) {
  /** The edge the overlay slides in from, [OverlayAppearDirection.NONE] when it stays in place. */
  val appearDirection: OverlayAppearDirection
    get() = overlayAppearDirection ?: OverlayAppearDirection.NONE

  /** Whether the overlay fades in and out. */
  val fadeInOut: Boolean get() = animateEnterAndExit

  /** How the overlay grows in and shrinks out, null when it keeps its size. */
  val scaleInOut: ScaleInOut? get() = backgroundAnimation as? ScaleInOut

  /** How the background of a modal overlay animates. */
  @Immutable
  sealed interface BackgroundAnimation

  /** The background grows from [initialScale] of its size as it comes, and shrinks back as it goes. */
  @Immutable
  data class ScaleInOut(val initialScale: Float) : BackgroundAnimation
}
