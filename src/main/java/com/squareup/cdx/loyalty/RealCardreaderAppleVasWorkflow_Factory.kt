/*
 * Builds RealCardreaderAppleVasWorkflow instances: Dagger supplies the state logger factory and
 * card readers through providers, while callers pass the reader identifier and interaction at
 * creation time.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.RealAppleVasInteraction
import javax.inject.Provider

class RealCardreaderAppleVasWorkflow_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val cardreaders: Provider<Cardreaders>
) {
  /**
   * Resolves both providers on every call, so each workflow receives whatever instances the
   * providers return at that moment, then forwards everything to newInstance.
   */
  fun get(identifier: CardreaderIdentifier, interaction: RealAppleVasInteraction):
      RealCardreaderAppleVasWorkflow = newInstance(
      identifier, interaction, loggerFactory.get(), cardreaders.get()
  )

  companion object {
    @JvmStatic
    fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      cardreaders: Provider<Cardreaders>
    ): RealCardreaderAppleVasWorkflow_Factory = RealCardreaderAppleVasWorkflow_Factory(
        loggerFactory,
        cardreaders
    )

    // Shared by get; its argument order matches the workflow constructor.
    @JvmStatic
    fun newInstance(
      identifier: CardreaderIdentifier,
      interaction: RealAppleVasInteraction,
      loggerFactory: StateLoggerFactory,
      cardreaders: Cardreaders
    ): RealCardreaderAppleVasWorkflow = RealCardreaderAppleVasWorkflow(
        identifier, interaction, loggerFactory, cardreaders
    )
  }
}
