/*
 * When invoked, wraps the action in the interceptor's TracingWorkflowAction, tagged with its name
 * and queued-action details, and hands that wrapper to proceed instead of the raw action.
 */
package com.squareup.container

import com.squareup.container.ActionLogger.ActionDetails.QueuedAction
import com.squareup.container.ActionLogger.TracingRenderContextInterceptor
import com.squareup.workflow1.WorkflowAction

internal class TracedSendAction<P, S, O>(
  private val proceed: (WorkflowAction<P, S, O>) -> Unit,
  private val interceptor: TracingRenderContextInterceptor<P, S, O>,
  private val action: WorkflowAction<P, S, O>,
  private val actionName: String,
  private val queuedActionDetails: QueuedAction
) : Function0<Unit> {
  override operator fun invoke() {
    proceed(interceptor.TracingWorkflowAction(action, actionName, queuedActionDetails))
  }
}
