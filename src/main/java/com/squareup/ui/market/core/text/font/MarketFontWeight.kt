/*
 * Holds an integer font weight as given, with no range check.
 */
package com.squareup.ui.market.core.text.font

data class MarketFontWeight(val weight: Int)
