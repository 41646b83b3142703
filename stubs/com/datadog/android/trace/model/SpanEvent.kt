// Stands in for the Datadog Android SDK's SpanEvent.
package com.datadog.android.trace.model

/** A span event on its way out; mappers change its [meta]. */
class SpanEvent(val meta: Meta = Meta()) {
  class Meta(val additionalProperties: Map<String, String> = HashMap())
}
