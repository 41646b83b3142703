/*
 * Singleton whose invoke passes a stylesheet to mapCheckboxStyle and returns that function's
 * checkbox style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle

internal object CheckboxStyleMapper :
  (MarketStylesheet) -> MarketCheckboxStyle by ::mapCheckboxStyle
