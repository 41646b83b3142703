/*
 * Binds TracerFactory to a factory whose tracers all come from the OpenTracing no-op tracer,
 * whatever the configuration.
 */
package com.squareup.metron.traces

import com.squareup.dagger.AppScope
import io.opentracing.Tracer
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Builds tracers that record nothing.
 */
@ContributesBinding(AppScope::class)
class NoopTracerFactory @Inject constructor() : TracerFactory {
  /**
   * The configuration is ignored.
   */
  override fun build(configuration: MetronTracerConfiguration): Tracer =
    io.opentracing.noop.NoopTracerFactory.create()
}
