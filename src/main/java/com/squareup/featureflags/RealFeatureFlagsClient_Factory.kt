/*
 * Supplies RealFeatureFlagsClient instances through Dagger's Factory interface from seven
 * providers: the registered flag set, the orchestrator, the value extractor, the event listener,
 * the pre-bootstrap value provider, a string set named bugsnagPriority and the flag reads. create
 * only wraps the providers. Each get resolves all of them and forwards the values to the
 * constructor through newInstance.
 */
package com.squareup.featureflags

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.prebootstrapflags.PreBootstrapFlagValueProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "unchecked"
)
/**
 * The class declares no type parameters, so Compose's stability inference has none to track.
 */
@StabilityInferred(parameters = 0)
public class RealFeatureFlagsClient_Factory(
  private val registeredFlags: Provider<Set<FeatureFlag>>,
  private val orchestrator: Provider<FeatureFlagsOrchestrator>,
  private val flagValueExtractor: Provider<FeatureFlagValueExtractor>,
  private val eventListener: Provider<FeatureFlagsEventListener>,
  private val preBootstrapFlagValueProvider: Provider<PreBootstrapFlagValueProvider>,
  private val bugsnagPriority: Provider<Set<@JvmSuppressWildcards String>>,
  private val featureFlagReads: Provider<FeatureFlagReads>,
) : Factory<RealFeatureFlagsClient> {
  /**
   * Resolves every provider left to right on each call. A new client therefore gets whatever each
   * provider returns at that moment, whether cached or fresh.
   */
  public override fun `get`(): RealFeatureFlagsClient = newInstance(registeredFlags.get(),
      orchestrator.get(), flagValueExtractor.get(), eventListener.get(),
      preBootstrapFlagValueProvider.get(), bugsnagPriority.get(), featureFlagReads.get())

  public companion object {
    // Only stores the providers, and nothing is resolved until get is called.
    @JvmStatic
    public fun create(
      registeredFlags: Provider<Set<FeatureFlag>>,
      orchestrator: Provider<FeatureFlagsOrchestrator>,
      flagValueExtractor: Provider<FeatureFlagValueExtractor>,
      eventListener: Provider<FeatureFlagsEventListener>,
      preBootstrapFlagValueProvider: Provider<PreBootstrapFlagValueProvider>,
      bugsnagPriority: Provider<Set<@JvmSuppressWildcards String>>,
      featureFlagReads: Provider<FeatureFlagReads>,
    ): RealFeatureFlagsClient_Factory = RealFeatureFlagsClient_Factory(registeredFlags, orchestrator,
        flagValueExtractor, eventListener, preBootstrapFlagValueProvider, bugsnagPriority,
        featureFlagReads)

    // Passes the values positionally, so this parameter order must stay in step with
    // RealFeatureFlagsClient's constructor.
    @JvmStatic
    public fun newInstance(
      registeredFlags: Set<FeatureFlag>,
      orchestrator: FeatureFlagsOrchestrator,
      flagValueExtractor: FeatureFlagValueExtractor,
      eventListener: FeatureFlagsEventListener,
      preBootstrapFlagValueProvider: PreBootstrapFlagValueProvider,
      bugsnagPriority: Set<String>,
      featureFlagReads: FeatureFlagReads,
    ): RealFeatureFlagsClient = RealFeatureFlagsClient(registeredFlags, orchestrator,
        flagValueExtractor, eventListener, preBootstrapFlagValueProvider, bugsnagPriority,
        featureFlagReads)
  }
}
