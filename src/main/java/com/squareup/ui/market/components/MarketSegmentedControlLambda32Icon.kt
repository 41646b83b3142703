package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/** Segmented control with an item showing the cancel icon. */
@Composable
private fun MarketSegmentedControl() {
  MarketSegmentedControl {
    // The icon painter is passed as a lambda that calls MarketIcons.cancel.
    item(onClick = {}) { icon(painter = { MarketIcons.cancel() }) }
  }
}
