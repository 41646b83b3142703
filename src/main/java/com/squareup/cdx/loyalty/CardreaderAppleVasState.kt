/*
 * Sealed set of VAS session phases, each tied to a smart card reader and loggable as a debug
 * message.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.analytics.DebugMessage

sealed class CardreaderAppleVasState : DebugMessage {
  /**
   * Only WaitingToStart may hold null; Cancelling and Started always carry a connected reader.
   */
  abstract val reader: Cardreader.Connected.ConnectedSmart?

  data class WaitingToStart(override val reader: Cardreader.Connected.ConnectedSmart?) :
    CardreaderAppleVasState()

  data class Cancelling(override val reader: Cardreader.Connected.ConnectedSmart) :
    CardreaderAppleVasState()

  data class Started(override val reader: Cardreader.Connected.ConnectedSmart) :
    CardreaderAppleVasState()
}
