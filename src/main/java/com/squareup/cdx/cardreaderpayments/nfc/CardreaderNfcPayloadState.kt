/*
 * Tracks an NFC payload read through its waiting, started and cancelling stages, and reports it as
 * a debug message.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.analytics.DebugMessage

sealed class CardreaderNfcPayloadState : DebugMessage {
  /**
   * Null is possible only in WaitingToStart. Started and Cancelling always hold a connected smart
   * reader.
   */
  abstract val reader: ConnectedSmart?

  data class WaitingToStart(override val reader: ConnectedSmart?) :
    CardreaderNfcPayloadState()

  data class Started(override val reader: ConnectedSmart) : CardreaderNfcPayloadState()

  data class Cancelling(override val reader: ConnectedSmart) :
    CardreaderNfcPayloadState()
}
