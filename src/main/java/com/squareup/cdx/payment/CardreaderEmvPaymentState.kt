/*
 * Sealed set of states an EMV card-reader payment moves through, each exposing the connected smart
 * reader; only WaitingToStart may hold a null reader.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.securetouch.SecureTouchPinRequestData

public sealed class CardreaderEmvPaymentState : DebugMessage {
  public abstract val reader: ConnectedSmart?

  public data class WaitingToStart(override val reader: ConnectedSmart?) :
    CardreaderEmvPaymentState()

  public data class Started(override val reader: ConnectedSmart) : CardreaderEmvPaymentState()

  /**
   * Carries the request data needed to show the secure-touch PIN pad on this reader.
   */
  public data class ShowingSecureTouchPinPad(
    override val reader: ConnectedSmart,
    val secureTouchPinRequestData: SecureTouchPinRequestData,
  ) : CardreaderEmvPaymentState()

  /** Indicates a cancellation is in progress. */
  public data class Cancelling(override val reader: ConnectedSmart, val reason: String) :
    CardreaderEmvPaymentState() {
    // Debug text holds only the reason, leaving the reader out.
    public override fun safeToString(): String = "Cancelling(reason=$reason)"
  }
}
