package com.squareup.workflow.pos

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import kotlin.time.Duration

/**
 * Adds up the time a render pass spends rendering children, so that the time a workflow spends
 * in its own render can be told apart.
 */
internal class ChildDurationTrackingContextInterceptor<P, S, O> : RenderContextInterceptor<P, S, O> {
  var totalChildDuration: Duration = Duration.ZERO
    private set

  override fun <CP, CO, CR> onRenderChild(
    child: Workflow<CP, CO, CR>,
    childProps: CP,
    key: String,
    handler: (CO) -> WorkflowAction<P, S, O>,
    proceed: (
      child: Workflow<CP, CO, CR>,
      childProps: CP,
      key: String,
      handler: (CO) -> WorkflowAction<P, S, O>
    ) -> CR
  ): CR {
    val start = uptime()
    try {
      return proceed(child, childProps, key, handler)
    } finally {
      totalChildDuration += uptime() - start
    }
  }
}
