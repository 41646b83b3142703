/*
 * Builds OpenTracing tracers whose sample rate and tags come from feature flags, and keeps every
 * tracer it hands out so they can all be switched off later. Each built tracer is wrapped in a
 * TracerDelegate, which is added to a shared list before it is returned, and disableTracers points
 * every delegate in that list at one shared noop tracer. The list is the only mutable state, and
 * both paths lock on it.
 */
package com.squareup.datadog.trace

import androidx.annotation.VisibleForTesting
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracer
import io.opentracing.noop.NoopTracerFactory
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = DatadogTracerFactory::class)
@ContributesBinding(AppScope::class, boundType = TracerManagement::class)
@SingleIn(AppScope::class)
class RealDatadogTracerFactory @Inject constructor(
  private val flagsProvider: DatadogFeatureFlagsProvider,
  private val datadogFunctions: DatadogFunctions
) : DatadogTracerFactory, TracerManagement {

  private val noopTracer: NoopTracer = NoopTracerFactory.create()
  /**
   * Lazy, so the map is read from the flags once, on first use, and later flag changes are not
   * seen by this instance.
   */
  private val tracerSampleRates: Map<String, Double> by lazy { flagsProvider.perTracerSampleRatesMap.value }

  private val delegates = mutableListOf<TracerDelegate>()

  override fun disableTracers() {
    synchronized(delegates) {
      delegates.forEach { tracer -> tracer.setNoopTracer(noopTracer) }
    }
  }

  /**
   * Builds a Tracer with the given configuration (i.e tracerSampleRateKey, tags).
   * The sample rate is defined as being the lowest between the per-tracer sample rate & the global sample rate.
   */
  override fun build(datadogTracerConfiguration: DatadogTracerConfiguration): Tracer {
    // Callers get the delegate rather than the built tracer, so a later disableTracers call can
    // redirect tracers they already hold.
    val tracer = createBuilder(datadogTracerConfiguration).build()
    val tracerDelegate = TracerDelegate(tracer)

    synchronized(delegates) {
      delegates += tracerDelegate
    }
    return tracerDelegate
  }

  @VisibleForTesting
  fun createBuilder(datadogTracerConfiguration: DatadogTracerConfiguration): TracerBuilder {

    val isDatadogEnabled by flagsProvider.isDatadogEnabled
    val globalSampleRate by flagsProvider.tracingSampleRate
    // A key with no entry falls back to the global rate. For example, per-tracer 0.5 with global
    // 0.1 gives usesGlobalSampleRate true and a rate of 0.1, while per-tracer 0.05 gives false and
    // 0.05.
    val perTracerSampleRate = tracerSampleRates[datadogTracerConfiguration.tracerSampleRateKey]
      ?: globalSampleRate.toDouble()
    val usesGlobalSampleRate =
      !tracerSampleRates.contains(datadogTracerConfiguration.tracerSampleRateKey) || perTracerSampleRate > globalSampleRate

    val sampleRate = minOf(perTracerSampleRate, globalSampleRate.toDouble())
    // With map plus, the right-hand entries win, so configuration tags that use these square.*
    // keys are replaced.
    val tags = datadogTracerConfiguration.tags +
      mapOf(
        "square.owner" to datadogTracerConfiguration.owner.teamName,
        "square.tracer-sample-rate-key" to datadogTracerConfiguration.tracerSampleRateKey,
        "square.uses-global-sample-rate" to usesGlobalSampleRate.toString(),
        "square.sample-rate" to sampleRate.toString()
      )
    return TracerBuilder(
      isDatadogEnabled,
      sampleRate,
      tags,
      datadogFunctions.squareDatadogInstanceName
    )
  }
}
