/*
 * Forwards every message on a smart reader state's outbound flow to its messenger; any other state
 * fails the cast.
 */
package com.squareup.cardreaders

internal suspend fun collectOutboundMessages(renderState: ReaderState) {
  (renderState as ReaderState.ReaderInitialized.SmartReaderInitialized).outboundMessages.collect {
    renderState.readerMessenger.send(it)
  }
}
