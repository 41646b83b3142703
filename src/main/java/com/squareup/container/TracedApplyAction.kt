/*
 * Applies a traced action's delegate to the updater's props and state, writes the new state and
 * any output back into the updater, and returns both.
 */
package com.squareup.container

import com.squareup.container.ActionLogger.TracingRenderContextInterceptor
import com.squareup.workflow1.ActionApplied
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.applyTo

internal class TracedApplyAction<P, S, O>(
  private val action: TracingRenderContextInterceptor<P, S, O>.TracingWorkflowAction,
  private val updater: WorkflowAction<P, S, O>.Updater
) : Function0<Pair<S, ActionApplied<O>>> {
  override operator fun invoke(): Pair<S, ActionApplied<O>> =
    action.delegateAction.applyTo(
      updater.props,
      updater.state
    )
      .also { (state, actionApplied) ->
        updater.state = state
        // A null output means nothing was emitted, so setOutput is skipped.
        actionApplied.output?.let { updater.setOutput(it.value) }
      }
}
