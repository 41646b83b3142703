package com.squareup.workflow.flags

import kotlinx.coroutines.flow.StateFlow

/**
 * Convenience interface for flags that are used in some Workflow core modules.
 */
interface WorkflowCoreFlagProvider {

  /**
   * Whether the Datadog workflow tracer is enabled.
   */
  val isWorkflowDatadogTracerEnabled: StateFlow<Boolean>

  /**
   * Whether the Partial Tree Rendering optimization is enabled for the root Workflow runtime.
   */
  val isPartialTreeRenderingEnabled: Boolean

  /**
   * Whether the Conflate Stale Renderings optimization is enabled for the root Workflow runtime; a
   * plain value, not observable.
   */
  val isConflateStaleRenderingsEnabled: Boolean
}
