/*
 * Types and binds the mapper that derives a screen content style from the stylesheet and a content
 * width.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.mappings.mapScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle

internal typealias ScreenContentStyleMapper = (
  stylesheet: MarketStylesheet,
  width: ScreenContent.ContentWidth,
) -> MarketScreenContentStyle

internal val screenContentStyleMapper: ScreenContentStyleMapper = ::mapScreenContentStyle
