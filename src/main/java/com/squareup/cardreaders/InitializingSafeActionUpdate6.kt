package com.squareup.cardreaders

import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

class InitializingSafeActionUpdate6(
  private val name: String,
  private val update: WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater.(
    InitializingReader
  ) -> Unit,
  private val _pseudoReceiver: StatefulWorkflow<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput, *
    >
) : (

  WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater
) -> Unit {
  override fun invoke(
    p1: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater
  ) {
    // update runs only when the state is InitializingReader. Otherwise update is skipped and
    // defaultOnFailedCast gets the action name and actual state.
    val runtime = p1.state as? InitializingReader
    if (runtime != null) {
      update(p1, runtime)
    } else {
      _pseudoReceiver.defaultOnFailedCast(
        name,
        InitializingReader::class,
        p1.state
      )
    }
  }
}
