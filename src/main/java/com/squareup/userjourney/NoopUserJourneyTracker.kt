/*
 * Single injectable object bound at app scope as both the tracer provider and the journey
 * repository; it hands out tracers that record nothing and reports no journeys.
 */
package com.squareup.userjourney

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class, boundType = UserJourneyTracerProvider::class)
@ContributesBinding(scope = AppScope::class, boundType = UserJourneyRepository::class)
class NoopUserJourneyTracker @Inject constructor() :
  UserJourneyTracerProvider,
  UserJourneyRepository {
  /**
   * Builds a new stateless tracer on each call and ignores the definition.
   */
  override fun <T : JourneyDefinition> forSerialJourney(definition: T): SerialJourneyTracer<T> =
    NoOpSerialJourneyTracer<T>()

  override fun <T : JourneyDefinition> forParallelJourney(definition: T): ParallelJourneyTracer<T> =
    NoOpParallelJourneyTracer<T>()

  /**
   * Always empty, because these tracers never record an active journey.
   */
  override val activeUserJourneys: List<UserJourney> get() = emptyList()
}
