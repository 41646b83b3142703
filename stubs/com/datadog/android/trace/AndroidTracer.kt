// Stands in for the Datadog Android SDK's AndroidTracer (the SDK and its servers can't be had; its tracers record nothing).
package com.datadog.android.trace

import com.datadog.android.api.SdkCore
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

/** Builds the tracers of an SDK instance. */
object AndroidTracer {
  class Builder(private val sdkCore: SdkCore) {
    private var sampleRate = 100.0
    private val tags = mutableMapOf<String, String>()

    fun setSampleRate(sampleRate: Double) = apply { this.sampleRate = sampleRate }

    fun addTag(key: String, value: String) = apply { tags[key] = value }

    fun build(): Tracer = NoopTracerFactory.create()
  }
}
