package com.squareup.datadog.trace

import com.datadog.android.Datadog
import com.datadog.android.trace.AndroidTracer
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

/**
 * Builds a Datadog tracer of the SDK instance named [sdkInstanceName], sampling [sampleRate] of
 * the traces and tagging each span with [tags]. With Datadog off, builds a no-op tracer.
 */
class TracerBuilder(
  val isDatadogEnabled: Boolean,
  val sampleRate: Double,
  val tags: Map<String, String>,
  val sdkInstanceName: String
) {
  fun build(): Tracer {
    if (!isDatadogEnabled) return NoopTracerFactory.create()
    return AndroidTracer.Builder(Datadog.getInstance(sdkInstanceName))
      .setSampleRate(sampleRate)
      .apply { tags.forEach { (key, value) -> addTag(key, value) } }
      .build()
  }
}
