package com.squareup.cdx.analytics

/**
 * Logs workflows that stay in one state too long.
 */
interface WorkflowStuckAnalyticsLogger {
  fun logStuckWorkflow(analytics: WorkflowStuckAnalytics.StuckWorkflowAnalytics)
}
