/*
 * Contract for Apple VAS on card readers: a readiness stream and a way to start an interaction.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import kotlinx.coroutines.flow.StateFlow

public interface CardreaderLoyalty {
  public val appleVasReadiness: StateFlow<Readiness>

  /**
   * Unless a selection is passed, the interaction targets all card readers.
   */
  public fun startAppleVasInteraction(
    interactionRequest: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderSelection = AllCardreaders,
  ): AppleVasInteraction
}
