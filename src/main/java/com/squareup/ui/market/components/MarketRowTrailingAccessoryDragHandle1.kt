/*
 * Wraps dragHandleStyle so that a trailing row accessory gets its drag handle style from the
 * stylesheet held in MarketContext.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.reorderable.dragHandleStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.theme.marketStylesheet

/** Default drag handle style taken from the current market stylesheet. */
internal object MarketRowTrailingAccessoryDragHandle1 {
  /**
   * Marked composable, so it can only run inside composition.
   */
  @Composable
  operator fun invoke(): MarketDragHandleStyle = dragHandleStyle(MarketContext.marketStylesheet())
}
