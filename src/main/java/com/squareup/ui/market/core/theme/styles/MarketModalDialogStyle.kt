package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.model.resources.DimenModel

/** A modal dialog: its size, paddings, background, dimming of the screen behind and animations. */
@Immutable
data class MarketModalDialogStyle(
  val maxWidth: DimenModel,
  val horizontalPadding: DimenModel,
  val dimAlpha: Float,
  val backgroundStyle: RectangleStyle,
  val animationBaseDistance: DimenModel,
  val contentPadding: DimenModel,
  val outerButtonsPadding: DimenModel,
  val iconPadding: DimenModel,
  val showAnimation: MarketAnimation,
  val hideAnimation: MarketAnimation
) {
  /** The widest the dialog gets. */
  val width: DimenModel get() = maxWidth

  /** The least space between the dialog and the sides of the screen. */
  val minSidesMargin: DimenModel get() = horizontalPadding

  /** How much the screen behind the dialog is dimmed (0 to 1). */
  val dimAmount: Float get() = dimAlpha

  /** The surface of the dialog. */
  val background: RectangleStyle get() = backgroundStyle

  /** The padding around the content of the dialog, the same on each side. */
  val leftPadding: DimenModel get() = contentPadding
  val topPadding: DimenModel get() = contentPadding
  val rightPadding: DimenModel get() = contentPadding
  val bottomPadding: DimenModel get() = contentPadding
}
