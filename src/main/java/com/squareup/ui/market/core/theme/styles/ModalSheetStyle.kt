package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a modal sheet looks: the most of the screen's height it takes (a fraction), its widest (0:
 * no limit), the color over the content behind it, its surface and drag handle, its padding and
 * bottom margin, and the curves it comes and goes with.
 */
@Immutable
data class ModalSheetStyle(
  val maxHeightFraction: Float,
  val maxWidth: DimenModel,
  val overlayStyle: MarketColor,
  val sheetStyle: RectangleStyle,
  val handleStyle: HandleStyle,
  val padding: FourDimenModel,
  val marginBottom: DimenModel,
  val enterAnim: MarketAnimation,
  val exitAnim: MarketAnimation
) {
  /** The color that dims what lies behind the sheet. */
  val dimmingColor: MarketColor get() = overlayStyle

  /** The widest the sheet gets. */
  val width: DimenModel get() = maxWidth

  /** The drag handle at the top of the sheet. */
  val handle: HandleStyle get() = handleStyle

  /** The surface of the sheet. */
  val background: RectangleStyle get() = sheetStyle

  /** The drag handle at the top of a sheet: its surface, size and the padding around it. */
  @Immutable
  data class HandleStyle(
    val sheetStyle: RectangleStyle,
    val width: DimenModel,
    val height: DimenModel,
    val padding: FourDimenModel
  ) {
    /** The surface of the handle. */
    val shape: RectangleStyle get() = sheetStyle
  }
}
