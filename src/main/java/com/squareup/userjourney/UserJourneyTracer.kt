package com.squareup.userjourney

import java.util.UUID

/**
 * Interface to the various recording operations you can
 * perform on an active user journey instance.
 */
interface UserJourneyTracer<T : JourneyDefinition> {
  /**
   * Uniquely identifies the active user journey, or `null` if there is no active journey.
   */
  val activeJourneyId: UUID?

  /**
   * Whether a user journey is currently active.
   */
  val isActive: Boolean

  /**
   * Recording calls come in pairs; only setVariant_FNMh8m0 accepts a null value. Implementations
   * may ignore them all, as NoOpSerialJourneyTracer does.
   */
  fun finish(outcome: UserJourneyOutcome.Finished)
  fun setVariant(variant: String)
  fun setVariant_FNMh8m0(variant: String?)
  fun addFrustrationSignal(signal: String)
  fun addFrustrationSignal_E28CaNA(signal: String)
  fun addFrictionSignal(signal: String)
  fun addFrictionSignal_LzwOAag(signal: String)
  fun addTag(tag: String)
  fun addTag_oFB58fY(tag: String)
  fun removeTag(tag: String)
  fun removeTag_oFB58fY(tag: String)
}
