/*
 * Tracing hooks for workflows: an enabled flag, a named wrapper that returns its block's result,
 * and a root-session callback.
 */
package com.squareup.container

import kotlinx.coroutines.CoroutineScope

interface WorkflowOpenTracingTracer {
  val enabled: Boolean
  fun <T> slowTrace(
    operationName: String,
    workflowName: String,
    currentRenderCause: String?,
    block: () -> T
  ): T

  fun onRootWorkflowSessionStarted(rootWorkflowScope: CoroutineScope)
}
