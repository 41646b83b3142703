/*
 * Wraps workflow operations in OpenTracing spans while a feature flag allows it. enabled stays
 * false until onRootWorkflowSessionStarted starts following the flag, so before that slowTrace
 * just runs block. When enabled, each call starts a span named from the operation and workflow,
 * activates it, tags it, records any thrown error and always finishes it.
 */
package com.squareup.container

import com.squareup.metron.traces.setError
import com.squareup.workflow.flags.WorkflowCoreFlagProvider
import io.opentracing.Span
import io.opentracing.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RealWorkflowOpenTracingTracer(
  private val runnerName: String,
  private val tracer: Tracer,
  private val flagProvider: WorkflowCoreFlagProvider
) : WorkflowOpenTracingTracer {

  override var enabled: Boolean = false

  companion object {
    private const val TAG_PREFIX = "context.workflow."
    private const val TAG_RUNNER_NAME = TAG_PREFIX + "runnerName"
    private const val TAG_WORKFLOW_NAME = TAG_PREFIX + "workflowName"
    private const val TAG_RENDER_CAUSE = TAG_PREFIX + "renderCause"
  }

  override fun onRootWorkflowSessionStarted(rootWorkflowScope: CoroutineScope) {
    rootWorkflowScope.launch {
      // The collection lives as long as rootWorkflowScope, and each emission overwrites enabled,
      // so tracing can switch on or off mid-session.
      flagProvider.isWorkflowDatadogTracerEnabled.collect {
        enabled = it
      }
    }
  }

  override fun <T> slowTrace(
    operationName: String,
    workflowName: String,
    currentRenderCause: String?,
    block: () -> T
  ): T {
    if (!enabled) {
      return block()
    } else {
      val parentSpan: Span? = null
      val span = tracer.buildSpan("$operationName $workflowName")
        .asChildOf(parentSpan)
        .start()
      try {
        // Closing the scope after block deactivates the span, while finish in the finally block
        // ends it even when block throws.
        return tracer.activateSpan(span).use {
          span.setTag(TAG_RUNNER_NAME, runnerName)
          span.setTag(TAG_WORKFLOW_NAME, workflowName)
          span.setTag(TAG_RENDER_CAUSE, currentRenderCause)
          val result = block()
          result
        }
      } catch (e: Throwable) {
        // The error is marked on the span and rethrown unchanged, so callers still see the
        // original exception.
        span.setError(e)
        throw e
      } finally {
        span.finish()
      }
    }
  }
}
