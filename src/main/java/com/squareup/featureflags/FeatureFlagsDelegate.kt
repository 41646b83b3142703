package com.squareup.featureflags

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

/**
 * Helper interface that provides Kotlin delegates for [FeatureFlag]s.
 *
 * Implement it if you need direct access to [FeatureFlag]s values as late variables.
 * Do not implement it if you need just the [FeatureFlagsClient], in that case just provide
 * [FeatureFlagsClient] in some manner and access it directly.
 */
interface FeatureFlagsDelegate {

  val featureFlagsClient: FeatureFlagsClient

  /**
   * Enables accessing [FeatureFlag] inline as late variable, in a convenient way.
   */
  operator fun <T : Any> FeatureFlagWithDefaultValue<T>.provideDelegate(
    thisRef: Any?,
    property: KProperty<*>,
  ): Lazy<StateFlow<T>> = lazy {
    // Inside lazy, the client is first queried when the property is read, not when the delegate is
    // created; later reads reuse the same StateFlow.
    featureFlagsClient.latest(this)
  }
}
