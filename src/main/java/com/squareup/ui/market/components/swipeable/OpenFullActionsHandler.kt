/*
 * Builds a suspend handler for swipe position changes. It first passes each new position to the
 * callback currently held in the given State. Reading `.value` at call time means a callback
 * replaced after the handler was built is still used. When the position is a full open, it then
 * runs the primary action of the group on that side.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.State

private val OpenFullActionsHandler: (
  MarketSwipeActions.ActionGroup?,
  MarketSwipeActions.ActionGroup?,
  State<(SwipeActionsPosition) -> Unit>
) -> suspend (SwipeActionsPosition) -> Unit =
  { leadingActionGroup, trailingActionGroup, updatedOnPositionChange ->
    { value: SwipeActionsPosition ->
      updatedOnPositionChange.value(value)

      // A full swipe runs the primary action of the revealed group.
      if (value == SwipeActionsPosition.LeadingActions.OpenFull) {
        // A null group, primary action or click handler is skipped without error.
        leadingActionGroup?.primaryAction?.onClick?.invoke()
      }

      if (value == SwipeActionsPosition.TrailingActions.OpenFull) {
        trailingActionGroup?.primaryAction?.onClick?.invoke()
      }
    }
  }
