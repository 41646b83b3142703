package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * workflow must be a StatefulWorkflow; it is cast only when the state mismatches.
 */
internal class Render11SafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    State.HasConnection
  ) -> Unit,
  private val workflow: Any
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater
  ) {
    // update runs only for HasConnection states; otherwise the failed-cast handler gets the name
    // and actual state.
    State.HasConnection::class.safeCast(updater.state)?.let {
      update(updater, it)
    } ?: (workflow as StatefulWorkflow<*, *, *, *>)
      .defaultOnFailedCast(name, State.HasConnection::class, updater.state)
  }
}
