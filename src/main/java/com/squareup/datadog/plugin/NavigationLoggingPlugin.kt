/*
 * Turns navigation latency events into Datadog RUM view start and stop calls. setup subscribes to
 * the forwarder's interactions, keeps only those described as "Navigation", and hands each one to
 * an inner collector. For each event, the collector stops the view it started last, builds
 * attributes from the event and its start and end screen details, and starts a view for the new
 * screen. previousScreenLogDetails is the only mutable state carried between emissions, so each
 * view this plugin starts stays open until the next navigation closes it.
 */
package com.squareup.datadog.plugin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.ActiveViewFlagState
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.logSetup
import com.squareup.datadog.reporting.logStartRumView
import com.squareup.datadog.reporting.logStopRumView
import com.squareup.gson.SimpleGson
import com.squareup.navigation.log.JsonSerializableScreenLogDetails
import com.squareup.uilatency.InteractionInfo
import com.squareup.uilatency.InteractionInfoForwarder
import com.squareup.uilatency.InteractionMetadata
import com.squareup.uilatency.UserInteractionLatencyEvent
import com.squareup.util.Clock
import com.squareup.util.mapOfNotNullValues
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/**
 * This plugin takes all navigation events and transforms them into Datadog View Start and End Calls
 */
@SingleIn(AppScope::class)
public class NavigationLoggingPlugin @Inject constructor(
  private val interactionInfoForwarder: InteractionInfoForwarder,
  private val datadogFunctions: DatadogFunctions,
  private val clock: Clock,
  @SimpleGson private val gson: Gson,
  private val flagState: ActiveViewFlagState,
  private val datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
  private val datadogAttributes: DatadogAttributes,
) : DatadogPlugin {

  /** Details of the previously started screen view, stopped when the next one starts. */
  private var previousScreenLogDetails: JsonSerializableScreenLogDetails? = NO_PREVIOUS_SCREEN

  /**
   * The call suspends while the interaction flow keeps emitting, because collect returns only when
   * the flow completes. The debug flag is read once here, so later flag changes do not reach this
   * collector.
   */
  override suspend fun setup() {
    logSetup()

    val debugViewEventsEnabled = datadogFeatureFlagsProvider.isDebugViewEventsEnabled.value

    interactionInfoForwarder.interactions
      .filter {
        // Only events with exactly this description reach the collector, and all others are
        // dropped.
        it.analyticEvent.ui_latency_description == "Navigation"
      }
      .collect(NavigationInteractionCollector(debugViewEventsEnabled))
  }

  /**
   * Returns the wall-clock time of the interaction's start. It subtracts the time elapsed since
   * the start from the current wall-clock time. For example, currentTimeMillis 1,000,000, elapsed
   * realtime 500 ms, start uptime 450 and trigger 20 give a start of 430, 70 ms ago, so the result
   * is 999,930.
   */
  private fun adjustedStartTime(it: UserInteractionLatencyEvent): Long {
    val uptime = clock.currentTimeMillis
    val elapsednanos = clock.elapsedRealtimeNanos
    // Start uptime minus the trigger delay, when one was recorded
    val uptimeMS = it.ui_latency_start_uptime_ms -
      if (it.ui_latency_trigger_ms != -1L) {
        it.ui_latency_trigger_ms
      } else {
        0L
      }
    // This holds nanoseconds: the time between the adjusted start and now.
    val adjustedElapsedRealtimeMS =
      elapsednanos - uptimeMS.toDuration(DurationUnit.MILLISECONDS).inWholeNanoseconds
    val adjustedNanos = TimeUnit.NANOSECONDS.toMillis(adjustedElapsedRealtimeMS)
    return uptime - adjustedNanos
  }

  private fun interactionAttributes(
    it: InteractionInfo,
    jsonToolDetails: JsonElement,
    jsonScreenDetails: JsonElement,
  ): Map<String, Any?> {
    val navInfo = it.analyticEvent
    // This nested map goes under "interaction-data", and the start and end details are passed in
    // already converted to JSON trees.
    return mapOf(
      "ui_latency_description" to navInfo.ui_latency_description,
      "ui_latency_total_ms" to navInfo.ui_latency_total_ms,
      "ui_latency_raw_ms" to navInfo.ui_latency_raw_ms,
      "ui_latency_trigger_ms" to navInfo.ui_latency_trigger_ms,
      "ui_latency_start_uptime_ms" to navInfo.ui_latency_start_uptime_ms,
      "ui_latency_start_metadata" to jsonToolDetails,
      "ui_latency_end_metadata" to jsonScreenDetails,
      "ui_latency_interaction_type" to navInfo.ui_latency_interaction_type,
      "ui_latency_events" to navInfo.ui_latency_events,
      "mem_jvm_heap" to navInfo.mem_jvm_heap,
      "mem_native_heap" to navInfo.mem_native_heap,
    )
  }

  private inner class NavigationInteractionCollector(
    private val debugViewEventsEnabled: Boolean,
  ) : FlowCollector<InteractionInfo> {

    override suspend fun emit(value: InteractionInfo) {
      val navInfo = value.analyticEvent

      val startMetadata = value.startMetadata
      // Events whose start or end metadata is not a JSON value return early and leave the current
      // view open.
      if (startMetadata !is InteractionMetadata.JsonValue) return
      val toolDetails = startMetadata.value as JsonSerializableScreenLogDetails

      val endMetadata = value.endMetadata
      if (endMetadata !is InteractionMetadata.JsonValue) return
      val screenDetails = endMetadata.value as JsonSerializableScreenLogDetails

      // The previous view is stopped before the new one starts, and flag state is reset at each
      // view boundary.
      previousScreenLogDetails?.let { previous ->
        if (debugViewEventsEnabled) {
          logStopRumView(previous)
        }
        datadogFunctions.rumMonitor.stopView(previous.name, emptyMap())
        flagState.resetFlags()
      }

      var screenOwner: String? = null
      // When this flag is off, screenOwner stays null for the attributes map.
      if (datadogFeatureFlagsProvider.includeScreenOwner.value) {
        screenOwner = ScreenOwnership.lookupScreenOwner(screenDetails.className)
        datadogAttributes.screenOwner = screenOwner
      }

      val jsonDetails = gson.toJsonTree(toolDetails)
      val jsonScreenDetails = gson.toJsonTree(screenDetails)

      val attributes = mapOfNotNullValues(
        "adjusted-start-time" to adjustedStartTime(navInfo),
        "interaction-data" to interactionAttributes(value, jsonDetails, jsonScreenDetails),
        "screen-log-details" to jsonScreenDetails,
        "screen-owner" to screenOwner,
      )

      if (debugViewEventsEnabled) {
        logStartRumView(screenDetails, attributes)
      }

      // The key and the name are both the screen name, so the later stopView(previous.name) refers
      // to the same view.
      datadogFunctions.rumMonitor.startView(
          key = screenDetails.name,
          name = screenDetails.name,
          attributes = attributes,
        )
      // This is stored only after startView, so the next emission stops the view that was just
      // started.
      previousScreenLogDetails = screenDetails
    }
  }
}
