package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.Stable
import com.squareup.ui.market.modifiers.SwipeableState

/** The actions a swipeable row reveals at its start or its end. */
object MarketSwipeActions {
  /** One action: its [label] and what a tap on it does ([onClick]; none when null). */
  data class Action(
    val label: String,
    val onClick: (() -> Unit)?
  )

  /**
   * The actions of one side of the row: the [primaryAction], outermost, which a full swipe also
   * runs, and the [otherActions] beside it.
   */
  data class ActionGroup(
    val primaryAction: Action?,
    val otherActions: List<Action> = emptyList()
  )
}

/** Where a swipeable row rests and moves, held in the swipeable [state]. */
@Stable
class MarketSwipeActionsState internal constructor(
  val state: SwipeableState<SwipeActionsPosition>
)
