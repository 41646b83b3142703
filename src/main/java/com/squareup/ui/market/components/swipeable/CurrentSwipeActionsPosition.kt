/*
 * Returns a lambda that reads the state's current position each time it is called.
 */
package com.squareup.ui.market.components.swipeable

private val MarketSwipeActionsState.currentSwipeActions: () -> SwipeActionsPosition
  get() = { state.currentValue }
