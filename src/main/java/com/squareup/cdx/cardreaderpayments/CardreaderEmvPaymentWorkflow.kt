/*
 * Declares a workflow that runs one EMV payment on one reader, emits EmvCardreaderPaymentOutput
 * and renders Unit. Factory ties each instance to its reader and its RealEmvPaymentInteraction.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow

/**
 * Runs an EMV payment interaction on the reader [identifier].
 */
interface CardreaderEmvPaymentWorkflow :
  Workflow<Unit, EmvCardreaderPaymentOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealEmvPaymentInteraction
    ): CardreaderEmvPaymentWorkflow
  }
}
