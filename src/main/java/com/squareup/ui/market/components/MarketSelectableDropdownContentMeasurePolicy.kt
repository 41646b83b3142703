/*
 * Delegates measuring of the first two children to measureStickyHeaderAndFooter.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasurePolicy
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter

/**
 * Expects two or more children; the second constraints relax minHeight to 0.
 */
private val MarketSelectableDropdownContentMeasurePolicy: MeasurePolicy = MeasurePolicy { measurables, constraints ->
  measureStickyHeaderAndFooter(
      constraints,
      constraints.copy(minHeight = 0),
      measurables[0],
      measurables[1],
      null
  )
}
