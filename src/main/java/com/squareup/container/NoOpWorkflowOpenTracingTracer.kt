/*
 * Every member does the least its contract allows: enabled is false, slowTrace returns the block's
 * result untraced, and the root session start is ignored.
 */
package com.squareup.container

import kotlinx.coroutines.CoroutineScope

/** A [WorkflowOpenTracingTracer] that traces nothing: blocks just run. */
object NoOpWorkflowOpenTracingTracer : WorkflowOpenTracingTracer {
  override val enabled: Boolean = false

  override fun <T> slowTrace(
    operationName: String,
    workflowName: String,
    currentRenderCause: String?,
    block: () -> T
  ): T = block()

  override fun onRootWorkflowSessionStarted(rootWorkflowScope: CoroutineScope) = Unit
}
