package com.squareup.metron.traces

import io.opentracing.Tracer

/**
 * Builds tracers for the app's own traces.
 */
interface TracerFactory {
  fun build(configuration: MetronTracerConfiguration): Tracer
}
