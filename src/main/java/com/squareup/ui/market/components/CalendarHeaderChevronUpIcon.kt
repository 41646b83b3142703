/*
 * Supplies the Market chevron-up icon as a Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private val CalendarHeaderChevronUpIcon: Painter
  /**
   * Readable only during composition; resolved again on each read.
   */
  @Composable get() {
    return MarketIcons.chevronUp()
  }
