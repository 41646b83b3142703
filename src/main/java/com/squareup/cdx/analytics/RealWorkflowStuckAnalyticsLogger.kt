/*
 * Implements WorkflowStuckAnalyticsLogger by sending one reader ES2 event per stuck workflow,
 * named after the workflow and carrying its name, state and timeout as a JSON object.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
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
  /**
   * The parameter named analytics shadows the injected field, so the logger is reached as
   * this.analytics. timeoutSeconds is converted to a string to fit the String-to-String map
   * serializer, so 30 is sent as "30".
   */
  override fun logStuckWorkflow(analytics: WorkflowStuckAnalytics.StuckWorkflowAnalytics) {
    this.analytics.logEvent(
      WorkflowStuckEs2Event(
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

/**
 * A reader-catalog ES2 event, with the fields a reader event has.
 */
private class WorkflowStuckEs2Event(
  val hw_event_name: String,
  val hw_connection_type: String? = "",
  val reader_telemetry_data_rawdata: String
) : AppEvent(PeripheralEventValue.READER_CATALOG.value) {
  /**
   * hw_connection_type is never passed here, so it keeps its default.
   */
  val hw_event_type = PeripheralEventValue.READER.value
}
