/*
 * Runs the given update only when the updater's current state is InitializingReader, passing the
 * cast state to it along with the updater. For any other state it calls
 * workflow.defaultOnFailedCast with the action name, the expected class and the actual state. In
 * that case this class never assigns updater.state.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

class InitializingSafeActionUpdate2(
  private val name: String,
  private val update: WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater.(
    InitializingReader
  ) -> Unit,
  private val workflow: StatefulWorkflow<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput, *
    >
) : (

  WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater
  ) {
    // The safe cast yields null for every other ReaderState subtype, which picks the failure
    // branch.
    val initializingReader = updater.state as? InitializingReader
    if (initializingReader != null) {
      update(updater, initializingReader)
    } else {
      workflow.defaultOnFailedCast(
        name,
        InitializingReader::class,
        updater.state
      )
    }
  }
}
