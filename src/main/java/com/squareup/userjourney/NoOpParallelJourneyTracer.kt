/*
 * Implements ParallelJourneyTracer without keeping any state: start returns a fresh random UUID,
 * and forId ignores the id and returns a new NoOpSerialJourneyTracer on each call.
 */
package com.squareup.userjourney

import java.util.UUID

class NoOpParallelJourneyTracer<T : JourneyDefinition> : ParallelJourneyTracer<T> {

  override fun start(): UUID {
    return UUID.randomUUID()
  }

  override fun forId(journeyId: UUID): UserJourneyTracer<T> {
    return NoOpSerialJourneyTracer()
  }
}
