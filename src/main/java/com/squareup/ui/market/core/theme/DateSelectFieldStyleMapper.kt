/*
 * Singleton function object that forwards each call's stylesheet to mapDateSelectFieldStyle
 * through Kotlin interface delegation.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle

internal object DateSelectFieldStyleMapper :
  (MarketStylesheet) -> MarketDateSelectFieldStyle by ::mapDateSelectFieldStyle
