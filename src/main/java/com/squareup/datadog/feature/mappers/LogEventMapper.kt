/*
 * Adds global context attributes and the screen owner to each log event, then keeps or drops it by
 * a per-eventClassName sample rate taken from feature flags; returning null drops the event.
 */
package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.log.model.LogEvent
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider

import javax.inject.Inject

import kotlin.random.Random

class LogEventMapper @Inject constructor(
  private val datadogAttributes: DatadogAttributes,
  private val featureFlagsProvider: DatadogFeatureFlagsProvider,
) : EventMapper<LogEvent> {

  /**
   * Cached on first use, so later flag changes are not seen.
   */
  private val sampleRateValues: Map<String, Double> by lazy { featureFlagsProvider.sampleRateValuesMap.value }
  override fun map(event: LogEvent): LogEvent? {
    val additionalProperties = event.additionalProperties
    additionalProperties.putAll(datadogAttributes.globalAttributesWithContextNamespace)
    // Set after putAll, so it overrides any same-named global attribute.
    additionalProperties["context.screen-owner"] = datadogAttributes.screenOwner
    val eventClassName = additionalProperties["eventClassName"]
    // Default to 100% sampling
    val sampleRate = eventClassName?.let { sampleRateValues[it] } ?: return event
    // A rate of 1.0 always keeps and 0.0 always drops; otherwise nextDouble returns a value in [0,
    // 1), so a rate of 0.25 keeps about one event in four.
    return if (sampleRate == 1.0 || sampleRate != 0.0 && Random.nextDouble(1.0) <= sampleRate) event else null
  }
}
