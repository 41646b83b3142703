/*
 * Declares a workflow that runs one record interaction on one reader, emits CardreaderRecordOutput
 * and renders Unit. Factory ties each instance to its reader and its RealRecordInteraction.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow

/**
 * Runs a record interaction on the reader [identifier].
 */
interface CardreaderRecordWorkflow : Workflow<Unit, CardreaderRecordOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealRecordInteraction
    ): CardreaderRecordWorkflow
  }
}
