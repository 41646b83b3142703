/*
 * Calls the workflow's startInteraction on the updater with the stored interaction. The
 * interaction must be non-null, or the call throws.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.WorkflowAction

private class StartInteractionUpdate(
  private val workflow: InteractionWorkflow,
  private val interaction: RealCardreaderInteraction?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit by({ updater ->
  with(workflow) { updater.startInteraction(interaction!!) }
})
