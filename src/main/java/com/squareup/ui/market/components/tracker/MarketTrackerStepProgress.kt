package com.squareup.ui.market.components.tracker

/** Where a tracker step stands: done, the current one, or still to come. */
public enum class MarketTrackerStepProgress {
  Completed,
  InProgress,
  Pending,
}
