package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.ReaderEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs a stuck workflow to ES2 as a reader event naming the workflow, its state and the timeout.
 */
@ContributesBinding(AppScope::class)
class RealWorkflowStuckAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : WorkflowStuckAnalyticsLogger {
  override fun logStuckWorkflow(analytics: WorkflowStuckAnalytics.StuckWorkflowAnalytics) {
    this.analytics.logEvent(
      ReaderEs2Event(
        hw_event_name = "Workflow Stuck: ${analytics.workflowName}",
        reader_telemetry_data_rawdata = Json.encodeToString(
          MapSerializer(String.serializer(), String.serializer()),
          mapOf(
            "workflowName" to analytics.workflowName,
            "stateName" to analytics.stateName,
            "timeoutSeconds" to analytics.timeoutSeconds.toString()
          )
        )
      )
    )
  }
}
