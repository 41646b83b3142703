/*
 * Forwards analytics messages to Datadog. setup() collects the LogForwarder's logs flow on the
 * computation context and routes each message by its type. Log events and metrics are sent at INFO
 * priority under their name, and errors at ASSERT priority with their throwable. Each sent message
 * first gets an attribute map built from its Gson-derived attributes, any internal metric
 * properties and a recordedAt timestamp, all passed through attributesWithDDMeta. Action events
 * are dropped.
 */
package com.squareup.datadog.logger

import android.util.Log
import com.google.gson.Gson
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import com.squareup.datadog.config.attributesWithDDMeta
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogPlugin
import com.squareup.gson.SimpleGson
import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.Message
import com.squareup.metron.events.Metric
import com.squareup.metron.events.Timestamped
import com.squareup.metron.logger.LogForwarder
import com.squareup.thread.Computation
import com.squareup.util.putAllNotNull
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesMultibinding
import kotlin.coroutines.CoroutineContext

/**
 * Takes log/event/error messages and forwards them to Datadog using [InternalDatadogLoggingWrapper].
 */
@ContributesMultibinding(
  scope = AppScope::class,
)
@SingleIn(AppScope::class)
class RealDatadogLoggingPlugin @Inject constructor(
  private val logForwarder: LogForwarder,
  @SimpleGson
  private val gson: Gson,
  private val logger: InternalDatadogLoggingWrapper,
  @Computation private val computationContext: CoroutineContext,
  private val datadogFeatureFlags: DatadogFeatureFlagsProvider
) : DatadogPlugin {
  /**
   * Reads the flag's current value on each call, so the answer can change while the plugin is
   * alive.
   */
  override fun isEnabled(): Boolean {
      return datadogFeatureFlags.externalPluginIsDatadogLoggerEnabled.value
    }

  /**
   * Suspends until the forwarder's flow completes or the calling coroutine is cancelled. onEach
   * handles messages one at a time, in the order they are emitted.
   */
  override suspend fun setup() {
    logForwarder.logs
      .onEach { message ->
        logMessage(message)
      }
      .flowOn(computationContext)
      .collect()
  }

  private suspend fun logMessage(message: Message) {
    // The three ActionEvent branches do nothing, so those messages never reach the logger.
    when (message) {
      is LogEvent -> log(message)
      is ErrorEvent.Error -> logError(message)
      is Metric -> logMetric(message)
      is ActionEvent.Action -> {}
      is ActionEvent.Error -> {}
      is ActionEvent.TimingEvent -> {}
    }
  }

  private suspend fun logError(error: ErrorEvent.Error) {
    val message = generateJsonMessage(error)
    // ASSERT is Android's highest log priority. The error's throwable is passed along with the
    // attributes, so the stack trace travels with the log.
    logger.log(Log.ASSERT, error.message, error.throwable, message)
  }

  private suspend fun log(logEvent: LogEvent) {
    val message = generateJsonMessage(logEvent)
    logger.log(
      Log.INFO,
      logEvent.name,
      attributes = message
    )
  }

  /**
   * Metrics use the same INFO path as plain log events, and the metric name becomes the log
   * message.
   */
  private suspend fun logMetric(metric: Metric) {
    val message = generateJsonMessage(metric)
    logger.log(
      Log.INFO,
      metric.name,
      attributes = message
    )
  }

  private suspend fun generateJsonMessage(
    message: Message
  ): Map<String, Any> =
    withContext(computationContext) {
      // A null attribute map becomes empty. toMutableMap makes a new map, so the additions below
      // never change the map that buildAttributes returned.
      val properties = message.buildAttributes(gson).orEmpty().toMutableMap()

      if (message is Metric.InternalMetric) {
        putAllNotNull(properties, message.properties)
      }

      if (message is Timestamped) {
        // Epoch millis become an ISO-8601 string; for example, 0 gives 1970-01-01T00:00:00Z. put
        // replaces any recordedAt key that buildAttributes already set.
        properties.put("recordedAt", Instant.ofEpochMilli(message.recordedAt).toString())
      }

      // The logger receives this call's result as its attributes, not the properties map built
      // above.
      properties.attributesWithDDMeta(
        owner = message.owner,
        className = message.className,
        nestAttributesUnderSquareNamespace = message.nestAttributesUnderSquareNamespace
      )
    }
}
