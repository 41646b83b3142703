/*
 * Serial journey tracer that records nothing: every recording and finish call returns Unit, and
 * the tracer always reports that no journey is active.
 */
package com.squareup.userjourney

import java.util.UUID

internal class NoOpSerialJourneyTracer<T : JourneyDefinition> : SerialJourneyTracer<T> {
  override val activeJourneyId: UUID? get() = null

  override val isActive: Boolean get() = false

  /**
   * Returns a fresh random id that is not stored anywhere, so activeJourneyId stays null and
   * isActive stays false even right after start.
   */
  override fun start(): UUID = UUID.randomUUID()

  override fun finish(outcome: UserJourneyOutcome.Finished) = Unit

  override fun setVariant(variant: String) = Unit

  override fun setVariant_FNMh8m0(variant: String?) = Unit

  override fun addFrustrationSignal(signal: String) = Unit

  override fun addFrustrationSignal_E28CaNA(signal: String) = Unit

  override fun addFrictionSignal(signal: String) = Unit

  override fun addFrictionSignal_LzwOAag(signal: String) = Unit

  override fun addTag(tag: String) = Unit

  override fun addTag_oFB58fY(tag: String) = Unit

  override fun removeTag(tag: String) = Unit

  override fun removeTag_oFB58fY(tag: String) = Unit
}
