/*
 * Forwards UI interaction analytics to Datadog RUM as custom actions, skipping navigation
 * interactions. setup subscribes to the InteractionInfoForwarder flow. For each remaining
 * interaction, it serializes the analytic event with Gson into a single attribute and reports it
 * under the event's latency description.
 */
package com.squareup.datadog.plugin

import com.datadog.android.rum.RumActionType
import com.google.gson.Gson
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.reporting.logSetup
import com.squareup.gson.SimpleGson
import com.squareup.uilatency.InteractionInfoForwarder
import kotlinx.coroutines.flow.filterNot
import javax.inject.Inject

/** Logs interaction analytics events to Datadog RUM.
 * Interaction analytics are collected from [InteractionInfoForwarder]; navigation interactions are skipped.
 */
@SingleIn(AppScope::class)
public class InteractionEventLoggingPlugin @Inject constructor(
  private val interactionInfoForwarder: InteractionInfoForwarder,
  @SimpleGson private val gson: Gson,
  private val datadogFunctions: DatadogFunctions
) : DatadogPlugin {

  /**
   * Does not return until the interactions flow completes or the calling coroutine is cancelled,
   * because collect suspends.
   */
  override suspend fun setup() {
    logSetup()
    // Drops only events whose description equals "Navigation" exactly; the match is
    // case-sensitive.
    interactionInfoForwarder.interactions
      .filterNot { it.analyticEvent.ui_latency_description == "Navigation" }
      .collect { interactionInfo ->
        val datadogAttributes = mapOf(
          "interaction-data" to gson.toJsonTree(interactionInfo.analyticEvent)
        )

        datadogFunctions.rumMonitor.addAction(
          type = RumActionType.CUSTOM,
          name = interactionInfo.analyticEvent.ui_latency_description,
          attributes = datadogAttributes
        )
      }
  }
}
