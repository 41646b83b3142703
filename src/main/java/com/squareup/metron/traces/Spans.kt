package com.squareup.metron.traces

import io.opentracing.Span
import io.opentracing.tag.Tags

/**
 * Marks the span as failed by [throwable], logging the throwable as an error event.
 */
fun Span.setError(throwable: Throwable): Span {
  Tags.ERROR.set(this, true)
  return log(
    mapOf(
      "event" to "error",
      "error.object" to throwable,
      "error.kind" to throwable.javaClass.name,
      "message" to (throwable.message ?: throwable.javaClass.name),
    )
  )
}

/**
 * Marks the span as failed with [message], of the error kind [kind].
 */
fun Span.setError(message: String, kind: String): Span {
  Tags.ERROR.set(this, true)
  return log(
    mapOf(
      "event" to "error",
      "error.kind" to kind,
      "message" to message,
    )
  )
}

/**
 * Logs [event] on the span at the current time.
 */
fun Span.logEvent(event: String): Span = log(event)
