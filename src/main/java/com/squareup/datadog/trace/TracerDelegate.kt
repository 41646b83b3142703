package com.squareup.datadog.trace

import io.opentracing.Scope
import io.opentracing.ScopeManager
import io.opentracing.Span
import io.opentracing.SpanContext
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracer
import io.opentracing.propagation.Format

/**
 * A [Tracer] that forwards to another one, which can be swapped for a no-op tracer so that the
 * holders of this delegate stop tracing without being told.
 */
class TracerDelegate(tracer: Tracer) : Tracer {
  @Volatile private var delegate: Tracer = tracer

  /**
   * From now on, forwards to [noopTracer].
   */
  fun setNoopTracer(noopTracer: NoopTracer) {
    delegate = noopTracer
  }

  override fun scopeManager(): ScopeManager = delegate.scopeManager()

  override fun activeSpan(): Span? = delegate.activeSpan()

  override fun activateSpan(span: Span?): Scope = delegate.activateSpan(span)

  override fun buildSpan(operationName: String): Tracer.SpanBuilder =
    delegate.buildSpan(operationName)

  override fun <C> inject(spanContext: SpanContext, format: Format<C>, carrier: C) =
    delegate.inject(spanContext, format, carrier)

  override fun <C> extract(format: Format<C>, carrier: C): SpanContext? =
    delegate.extract(format, carrier)

  override fun close() = delegate.close()
}
