package com.squareup.ui.market.components.swipeable

/**
 * Where a swipeable row rests: closed, or showing its leading or trailing actions, either opened
 * to show the action buttons or swiped fully open (which runs the outermost action).
 */
sealed interface SwipeActionsPosition {
  /** No actions show. */
  data object Closed : SwipeActionsPosition

  /** The actions at the start of the row show. */
  sealed interface LeadingActions : SwipeActionsPosition {
    data object Open : LeadingActions

    data object OpenFull : LeadingActions
  }

  /** The actions at the end of the row show. */
  sealed interface TrailingActions : SwipeActionsPosition {
    data object Open : TrailingActions

    data object OpenFull : TrailingActions
  }
}
