package com.squareup.cdx.analytics

/**
 * Analytics about card reader workflows that stay in one state too long.
 */
sealed class WorkflowStuckAnalytics {
  /**
   * [workflowName] stayed in [stateName] for more than [timeoutSeconds] seconds.
   */
  data class StuckWorkflowAnalytics(
    val workflowName: String,
    val stateName: String,
    val timeoutSeconds: Long
  ) : WorkflowStuckAnalytics()
}
