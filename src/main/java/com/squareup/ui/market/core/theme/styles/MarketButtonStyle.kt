package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * How a text button looks: the typography and color of its text, its background rectangle, its
 * layout and the activity indicator that it shows while loading.
 */
@Immutable
data class MarketButtonStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: ButtonLayoutStyle,
  val activityIndicatorStyle: MarketRadialActivityIndicatorStyle? = null,
  /** The change applied to the text before it is shown. */
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
  /** The color of the ring drawn around the focused button; none draws no ring. */
  val focusRing: MarketColor? = null,
  /** The least width of the button, if any. */
  val minimumWidth: DimenModel? = null,
  /** The leading icon drawn when the button is given none, and the size of its leading icon. */
  val primaryIcon: ButtonIconStyle? = null
)

/** The leading icon a button style draws, [painter], at [width] by [height]. */
@Immutable
class ButtonIconStyle(
  val painter: Painter,
  val width: Dp,
  val height: Dp
)
