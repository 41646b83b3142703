package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The stylesheet's toggle style with the custom-style preview's colors: a black track, a pink
 * thumb and a white border. With [isEnabled] false the three colors are drawn at 40% opacity, as a
 * disabled toggle.
 */
@Composable
internal fun customStyle(isEnabled: Boolean = true): MarketToggleStyle {
  val opacity = if (isEnabled) 1f else 0.4f
  return MarketContext.marketStylesheet().toggleStyle().copy(
    trackColors = MarketStateColors(MarketColor.BLACK.scaleOpacity(opacity)),
    thumbColors = MarketStateColors(MarketColor(0xFFFF5A76).scaleOpacity(opacity)),
    borderColors = MarketStateColors(MarketColor.WHITE.scaleOpacity(opacity))
  )
}
