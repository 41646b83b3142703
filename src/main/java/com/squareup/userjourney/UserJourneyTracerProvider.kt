package com.squareup.userjourney

/**
 * Hands out tracers for journeys: serial ones, where one journey runs at a time, and parallel
 * ones, where several run at once and each is reached by its id.
 */
interface UserJourneyTracerProvider {
  fun <T : JourneyDefinition> forSerialJourney(definition: T): SerialJourneyTracer<T>

  fun <T : JourneyDefinition> forParallelJourney(definition: T): ParallelJourneyTracer<T>
}
