/*
 * Outputs an Apple VAS workflow emits: either a cancel request or a wrapped interaction result.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.payment.AppleVasInteractionResult

public sealed class CardreaderAppleVasOutput {
  public data object CancelRequested : CardreaderAppleVasOutput()

  public data class InteractionEvent(
    val event: AppleVasInteractionResult
  ) : CardreaderAppleVasOutput()
}
