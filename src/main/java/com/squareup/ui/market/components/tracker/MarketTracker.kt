/*
 * Turns a step's position into a progress state, and that state into an accessibility string.
 * getStepProgress chooses the state. getStateContentDescription passes it through
 * basedOnStepProgressGet, which calls only the composable branch that matches.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R

@Composable
internal fun <StateResultType> basedOnStepProgressGet(
  stepProgress: MarketTrackerStepProgress,
  completed: @Composable () -> StateResultType,
  pending: @Composable () -> StateResultType,
  inProgress: @Composable () -> StateResultType,
): StateResultType =
  when (stepProgress) {
    // Only the matching lambda runs, so the other two string lookups are skipped. Any state other
    // than Completed or InProgress falls to the pending branch.
    MarketTrackerStepProgress.Completed -> completed()
    MarketTrackerStepProgress.InProgress -> inProgress()
    else -> pending()
  }

@Composable
internal fun MarketTrackerStepProgress.getStateContentDescription(): String =
  basedOnStepProgressGet(
    stepProgress = this,
    completed = { stringResource(R.string.market_tracker_accessibility_state_completed) },
    pending = { stringResource(R.string.market_tracker_accessibility_state_pending) },
    inProgress = { stringResource(R.string.market_tracker_accessibility_state_inProgress) },
  )

internal fun getStepProgress(
  stepIndex: Int,
  selectedStep: Int,
  trackerCompleted: Boolean,
): MarketTrackerStepProgress =
  when {
    // A completed tracker overrides position. With selectedStep 2, step 0 is Completed, step 2 is
    // InProgress and step 4 is Pending, but all three are Completed once trackerCompleted is true.
    stepIndex < selectedStep || trackerCompleted -> MarketTrackerStepProgress.Completed
    stepIndex == selectedStep -> MarketTrackerStepProgress.InProgress
    else -> MarketTrackerStepProgress.Pending
  }
