package com.squareup.ui.market.core.theme.styles.overlays

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel

/**
 * The layout of a modal overlay: the margin around it, the padding inside it, its width, whether the
 * content under it stops scrolling while it shows, its container and its animation.
 */
@Immutable
data class MarketModalOverlayLayoutStyle(
  val margin: FourDimenModel,
  val padding: FourDimenModel,
  val width: ModalWidth,
  val lockScrollWhileModalDisplayed: Boolean,
  val overlayContainer: RectangleStyle,
  val animation: ModalAnimation,
  val forceFullHeight: Boolean = false
) {
  /** The margin around the overlay. */
  val margins: FourDimenModel get() = margin

  /** The container of the overlay: its background, border and shape. */
  val background: RectangleStyle get() = overlayContainer
}
