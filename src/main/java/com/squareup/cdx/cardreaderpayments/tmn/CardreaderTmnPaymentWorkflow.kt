/*
 * Contract for a TMN payment workflow tied to one reader: it takes payment input, emits output and
 * renders nothing.
 */
package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow

/**
 * Runs TMN (e-money) payments on the reader [identifier].
 */
interface CardreaderTmnPaymentWorkflow :
  Workflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentOutput, Unit> {
  val identifier: CardreaderIdentifier

  /**
   * A fun interface, so a lambda taking an identifier can serve as the factory.
   */
  fun interface Factory {
    fun create(identifier: CardreaderIdentifier): CardreaderTmnPaymentWorkflow
  }
}
