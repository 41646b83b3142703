/*
 * Logging contract for reader activity, with one method per event kind. It covers messages from a
 * specific reader connection, payment interaction events and payment interaction actions.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi

/**
 * Interface describing the various reader activity events that can be logged.
 */
public interface ReaderActivityLogger {
  /**
   * The connection id ties each message to the reader connection it came from.
   */
  public fun logReaderMessage(
    readerId: CardreaderConnectionId,
    message: ReaderMessage,
  )
  public fun logPaymentInteractionEvent(event: InteractionEventApi)
  public fun logPaymentInteractionAction(event: InteractionActionApi)
}
