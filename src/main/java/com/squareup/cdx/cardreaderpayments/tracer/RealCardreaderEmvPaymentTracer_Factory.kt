/*
 * Dagger factory that builds RealCardreaderEmvPaymentTracer from providers of a TracerFactory and
 * a FeatureFlagsClient. Each get resolves both providers and passes the results to newInstance.
 * This means every call builds a new tracer.
 */
package com.squareup.cdx.cardreaderpayments.tracer

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.traces.TracerFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealCardreaderEmvPaymentTracer_Factory(
  private val tracerFactory: Provider<TracerFactory>,
  private val featureFlagClient: Provider<FeatureFlagsClient>,
) : Factory<RealCardreaderEmvPaymentTracer> {
  /**
   * Both providers are resolved at call time rather than at construction, so each dependency is
   * fetched only when a tracer is built.
   */
  override fun `get`(): RealCardreaderEmvPaymentTracer =
      newInstance(tracerFactory.get(), featureFlagClient.get())

  public companion object {
    @JvmStatic
    public fun create(tracerFactory: Provider<TracerFactory>,
        featureFlagClient: Provider<FeatureFlagsClient>): RealCardreaderEmvPaymentTracer_Factory =
        RealCardreaderEmvPaymentTracer_Factory(tracerFactory, featureFlagClient)

    // Takes dependencies that are already resolved, so a tracer can be built without going through
    // providers.
    @JvmStatic
    public fun newInstance(tracerFactory: TracerFactory,
        featureFlagClient: FeatureFlagsClient): RealCardreaderEmvPaymentTracer =
        RealCardreaderEmvPaymentTracer(tracerFactory, featureFlagClient)
  }
}
