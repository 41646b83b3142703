package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.Observable
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/** Carries messages to readers whose features run in another process than the pos. */
interface RemoteCardreaderMessenger : CardreaderMessenger

/**
 * This SDK runs every reader feature in its own process, so there is no remote process to reach:
 * messages to a remote reader are dropped and no remote reader ever answers.
 */
class RealRemoteCardreaderMessenger @Inject constructor() : RemoteCardreaderMessenger {
  override val responses: Observable<Pair<CardreaderConnectionId, ReaderOutput>> =
    Observable.never()

  override fun send(cardreaderId: CardreaderConnectionId, message: ReaderInput) {
    logcat(LogPriority.WARN, "RemoteCardreaderMessenger") {
      "No remote reader process; dropped ${message.javaClass.simpleName} for $cardreaderId"
    }
  }
}
