/*
 * Supplies the Market back-arrow icon as a Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private val CalendarHeaderBackArrowIcon: Painter
  /**
   * No backing field, so every read resolves the icon again.
   */
  @Composable get() {
    return MarketIcons.backArrow()
  }
