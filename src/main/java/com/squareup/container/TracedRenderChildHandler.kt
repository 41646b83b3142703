package com.squareup.container

import com.squareup.container.ActionLogger.ActionDetails.CascadeAction
import com.squareup.container.ActionLogger.TracingRenderContextInterceptor
import com.squareup.workflow1.WorkflowAction
import papa.SafeTrace

/**
 * This handler:
 * 1. Is called when a child workflow emits an output.
 * 2. Traces the processing of the output, so we can see how long that takes.
 * 3. Returns a traced action, that will in turn trace when it is applied.
 */
internal class TracedRenderChildHandler<P, S, O, CO>(
  private val logger: ActionLogger,
  private val interceptor: TracingRenderContextInterceptor<P, S, O>,
  private val handler: (CO) -> WorkflowAction<P, S, O>,
) : (CO) -> WorkflowAction<P, S, O> {
  override operator fun invoke(output: CO): WorkflowAction<P, S, O> {
    // Computed once before the handler runs and reused in both the trace label and the
    // CascadeAction details.
    val childOutputString = output.getLogString()

    // Read once so begin and end stay paired even if tracing turns on or off while the handler
    // runs.
    val isSystemTraceActive = logger.isCurrentlySystemTracing
    if (isSystemTraceActive) {
      SafeTrace.beginSection("Send Output[$childOutputString] to ${interceptor.workflowName}")
    }
    try {
      val action = handler(output)
      val actionName = action.toLoggingShortName()
      return interceptor.TracingWorkflowAction(action, actionName, CascadeAction(childOutputString))
    } finally {
      if (isSystemTraceActive) {
        SafeTrace.endSection()
      }
    }
  }
}
