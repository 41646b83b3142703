package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.Observable

/**
 * Carries messages between the pos and the features of every connected reader. Each message is
 * addressed by the reader's connection id, and every output comes back with the id of the reader
 * that sent it.
 */
interface CardreaderMessenger {
  /** The outputs of every reader, as they come. */
  val responses: Observable<Pair<CardreaderConnectionId, ReaderOutput>>

  /** Sends [message] to the reader of [cardreaderId]; its answers come on [responses]. */
  fun send(cardreaderId: CardreaderConnectionId, message: ReaderInput)

  /** A view of this messenger that talks to the reader of [cardreaderId] only. */
  fun asSingleCardreaderMessenger(cardreaderId: CardreaderConnectionId): SingleCardreaderMessenger =
    RealSingleCardreaderMessenger(this, cardreaderId)
}
