/*
 * Outputs a record workflow emits: either a cancel request or a wrapped interaction event.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.payment.RecordInteractionEvent

public sealed class CardreaderRecordOutput {
  public data object CancelRequested : CardreaderRecordOutput()

  public data class InteractionEvent(
    val event: RecordInteractionEvent
  ) : CardreaderRecordOutput()
}
