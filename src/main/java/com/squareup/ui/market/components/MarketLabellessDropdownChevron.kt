/*
 * Picks the chevron painter for a labelless dropdown from one flag: an up chevron while the
 * dropdown shows, a down chevron otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

internal class MarketLabellessDropdownChevron(private val showDropdown: Boolean) {
  @Composable
  operator fun invoke(): Painter = painter(
      if (showDropdown) MarketIcons.chevronUp else MarketIcons.chevronDown
  )
}
