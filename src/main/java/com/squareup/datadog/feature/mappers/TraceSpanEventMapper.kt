/*
 * Writes global context attributes, the environment name, the screen owner and, when present, the
 * first active user journey name and ID into each span's meta properties, then returns the same
 * span.
 */
package com.squareup.datadog.feature.mappers

import com.datadog.android.trace.event.SpanEventMapper
import com.datadog.android.trace.model.SpanEvent
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.uj.UserJourneyState
import java.util.HashMap
import javax.inject.Inject

class TraceSpanEventMapper @Inject constructor(
  private val datadogAttributes: DatadogAttributes,
  private val userJourneyState: UserJourneyState
) : SpanEventMapper {

  override fun map(event: SpanEvent): SpanEvent {
    (event.meta.additionalProperties as? HashMap<String, Any?>)?.apply {
      putAll(datadogAttributes.globalAttributesWithContextNamespaceStrings)
      // Runs after putAll, so it overwrites any same-named global attribute.
      put("env", datadogAttributes.environmentName)
      put("context.screen-owner", datadogAttributes.screenOwner)
      userJourneyState.journeyNames?.first()?.let {
        put("context.active-user-journey-names", it)
      }
      userJourneyState.journeyIds?.first()?.let {
        put("context.active-user-journey-ids", it)
      }
    }
    return event
  }
}
