/*
 * Defers the render proceed call with props, state and a fresh tracing interceptor from the
 * logger.
 */
package com.squareup.container

import com.squareup.workflow1.WorkflowInterceptor

internal class TracedRenderCall(
  private val proceed: (Any?, Any?, WorkflowInterceptor.RenderContextInterceptor<Any?, Any?, Any?>?) -> Any?,
  private val renderProps: Any?,
  private val renderState: Any?,
  private val logger: ActionLogger,
  private val session: WorkflowInterceptor.WorkflowSession,
  private val workflowName: String
) : Function0<Any?> {
  /**
   * Only a session without a parent, the root workflow, passes true to the interceptor.
   */
  override operator fun invoke(): Any? = proceed(
    renderProps,
    renderState,
    logger.TracingRenderContextInterceptor(session.parent == null, workflowName)
  )
}
