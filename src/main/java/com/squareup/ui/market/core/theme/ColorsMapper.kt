/*
 * Singleton whose invoke gets the stylesheet's colors by calling mapColors.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColors

internal object ColorsMapper : (MarketStylesheet) -> MarketStylesheet.Colors by ::mapColors
