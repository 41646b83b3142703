package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * An action of the NFC payload workflow named [name] that runs [update] only while the state is a
 * [T]; in any other state (the state moved on before the action ran) it changes nothing and
 * reports the failed cast to the workflow.
 */
internal inline fun <reified T : CardreaderNfcPayloadState>
  StatefulWorkflow<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput, *>.safeAction(
  name: String,
  crossinline update: WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>.Updater.(
    currentState: T
  ) -> Unit
): WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput> {
  val workflow = this
  return action(name) {
    val currentState = state as? T
    if (currentState != null) {
      update(currentState)
    } else {
      workflow.defaultOnFailedCast(name, T::class, state)
    }
  }
}
