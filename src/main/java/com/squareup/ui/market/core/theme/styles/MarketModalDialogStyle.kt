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
)
