/*
 * Singleton function object whose invoke forwards a stylesheet and carousel inputs straight to
 * mapCarouselStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle

internal object CarouselStyleMapper :
  (MarketStylesheet, CarouselStyleInputs) -> MarketCarouselStyle by ::mapCarouselStyle
