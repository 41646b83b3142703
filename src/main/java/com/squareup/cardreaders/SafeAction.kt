package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.safeAction as workflowSafeAction

/**
 * An action of this package's workflows that runs [update] only while the state is still a
 * [CurrentStateT]; a state that moved on is left as it is and reported with defaultOnFailedCast.
 */
internal inline fun <PropsT, StateT, OutputT, reified CurrentStateT : StateT & Any>
  StatefulWorkflow<PropsT, StateT, OutputT, *>.safeAction(
  name: String,
  crossinline update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(
    currentState: CurrentStateT
  ) -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = workflowSafeAction(
  name,
  onFailedCast = { actionName, type, state -> defaultOnFailedCast(actionName, type, state) },
  update = update
)
