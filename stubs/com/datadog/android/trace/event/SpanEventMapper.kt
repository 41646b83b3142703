// Stands in for the Datadog Android SDK's SpanEventMapper.
package com.datadog.android.trace.event

import com.datadog.android.event.EventMapper
import com.datadog.android.trace.model.SpanEvent

/** Changes a span event before it is sent. */
interface SpanEventMapper : EventMapper<SpanEvent> {
  override fun map(event: SpanEvent): SpanEvent
}
