/*
 * Wraps an update lambda as an action body that runs it only when the current state is
 * MagstripeReaderInitialized, passing in the cast state. For any other state type the update is
 * skipped, and the action name, the expected class and the actual state go to defaultOnFailedCast,
 * called on receiver.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Action body which performs the [update] lambda if the current state is a
 * [ReaderState.ReaderInitialized.MagstripeReaderInitialized], and otherwise reports the failed cast.
 */
internal class CardreaderWorkflowSafeAction(
  private val name: String,
  private val update: WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>.Updater.(ReaderState.ReaderInitialized.MagstripeReaderInitialized) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>.Updater) {
    val state =
      action.state as? ReaderState.ReaderInitialized.MagstripeReaderInitialized
    if (state != null) {
      with(action) { update(state) }
    } else {
      // receiver must be a StatefulWorkflow, or this cast throws ClassCastException.
      with(receiver as StatefulWorkflow<*, *, *, *>) {
        defaultOnFailedCast(
          name,
          ReaderState.ReaderInitialized.MagstripeReaderInitialized::class,
          action.state
        )
      }
    }
  }
}
