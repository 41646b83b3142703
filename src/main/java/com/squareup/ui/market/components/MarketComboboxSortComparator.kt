/*
 * Orders strings by their natural, case-sensitive order using compareValues.
 */
package com.squareup.ui.market.components

class MarketComboboxSortComparator<T> : Comparator<String> {
  override fun compare(
    a: String,
    b: String
  ): Int = compareValues(a, b)
}
