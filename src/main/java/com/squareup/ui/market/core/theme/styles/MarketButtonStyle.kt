package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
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
  val minimumWidth: DimenModel? = null
)
