package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow

/**
 * Runs an Apple VAS interaction on the reader [identifier].
 */
interface CardreaderAppleVasWorkflow : Workflow<Unit, CardreaderAppleVasOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealAppleVasInteraction
    ): CardreaderAppleVasWorkflow
  }
}
