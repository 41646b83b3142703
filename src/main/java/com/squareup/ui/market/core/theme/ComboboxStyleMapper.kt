/*
 * Singleton function object that forwards each invoke, with its stylesheet, to mapComboboxStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle

internal object ComboboxStyleMapper : (MarketStylesheet) -> MarketComboboxStyle by ::mapComboboxStyle
