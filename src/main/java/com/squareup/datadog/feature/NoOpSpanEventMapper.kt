/*
 * Span event mapper that returns each span event it gets, unedited, as the same object.
 */
package com.squareup.datadog.feature

import com.datadog.android.trace.event.SpanEventMapper
import com.datadog.android.trace.model.SpanEvent

/**
 * Passes every span through unchanged.
 */
object NoOpSpanEventMapper : SpanEventMapper {
  override fun map(event: SpanEvent): SpanEvent = event
}
