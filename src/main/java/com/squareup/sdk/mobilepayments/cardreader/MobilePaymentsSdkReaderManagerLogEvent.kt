/*
 * Models reader-manager analytics events as a closed set of subtypes, each able to render itself
 * in two formats. toLogEvent builds a MobilePaymentsSdkReaderLog entry that leads with
 * paymentTrackingId, while toEs1Event builds a MobilePaymentsSdkReaderManagerActionEvent from the
 * payload fields alone. paymentTrackingId is mutable state on each instance, so it has to be
 * assigned before toLogEvent is called for the id to reach the log entry. Each subtype passes its
 * constructor fields unchanged, in declaration order, to both targets.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.mobilepaymentssdk.MobilePaymentsSdkReaderLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1

/**
 * Being sealed, this type can be matched exhaustively in a when. Each subtype here overrides both
 * conversions, so a new event should supply both formats.
 */
internal sealed class MobilePaymentsSdkReaderManagerLogEvent : MobilePaymentsSdkLogEventWithEs1 {

  /**
   * Declared in the class body rather than in a constructor, so it is excluded from the generated
   * equals, hashCode and toString of the data subtypes. Two events that differ only in tracking id
   * therefore compare equal. If it is never assigned, the log entry carries null.
   */
  override var paymentTrackingId: String? = null

  /**
   * A data object is one shared instance, so assigning paymentTrackingId here changes the value
   * seen by every later use of StartPairingEvent. PairingSuccessEvent below behaves the same way.
   */
  data object StartPairingEvent : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.StartPairingEvent(paymentTrackingId)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.StartPairingEvent
  }

  data object PairingSuccessEvent : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.PairingSuccessEvent(paymentTrackingId)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.PairingSuccessEvent
  }

  /**
   * The error text goes to both formats as given; only the log form also carries the tracking id.
   */
  data class PairingFailedEvent(val error: String) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.PairingFailedEvent(paymentTrackingId, error)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.PairingFailedEvent(error)
  }

  data class StopPairingEvent(val pairing: Boolean) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.StopPairingEvent(paymentTrackingId, pairing)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.StopPairingEvent(pairing)
  }

  /**
   * This event and the next two all carry a single readerInfo string, forwarded to both formats.
   */
  data class FailedToConnectEvent(val readerInfo: String) :
      MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.FailedToConnectEvent(paymentTrackingId, readerInfo)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.FailedToConnectEvent(readerInfo)
  }

  data class RetryConnectionEvent(val readerInfo: String) :
      MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.RetryConnectionEvent(paymentTrackingId, readerInfo)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.RetryConnectionEvent(readerInfo)
  }

  data class MobilePaymentsBlinked(val readerInfo: String) :
      MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.MobilePaymentsBlinked(paymentTrackingId, readerInfo)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.MobilePaymentsBlinked(readerInfo)
  }

  /**
   * Only readerInfoBefore and readerSerialNumber may be null; the other fields are required. The
   * ES1 form gets the same seven values in the same order, without the tracking id.
   */
  data class ChangeCallbacks(
    val count: Int,
    val change: String,
    val readerInfoBefore: String?,
    val readerInfoAfter: String,
    val readerStateBefore: String,
    val readerStateAfter: String,
    val readerSerialNumber: String?
  ) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.ChangeCallbacks(
        paymentTrackingId,
        count,
        change,
        readerInfoBefore,
        readerInfoAfter,
        readerStateBefore,
        readerStateAfter,
        readerSerialNumber
      )

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.ChangeCallbacks(
        count,
        change,
        readerInfoBefore,
        readerInfoAfter,
        readerStateBefore,
        readerStateAfter,
        readerSerialNumber
      )
  }

  /**
   * The caller supplies count rather than it being taken from names.size, so nothing here keeps
   * the two values in step.
   */
  data class GetReadersEvent(
    val count: Int,
    val names: List<String>
  ) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.GetReadersEvent(paymentTrackingId, count, names)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.GetReadersEvent(count, names)
  }

  /**
   * id is required but name may be null, and a null name is passed to both formats as is.
   */
  data class GetMobilePaymentsEvent(
    val id: String,
    val name: String?
  ) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.GetMobilePaymentsEvent(paymentTrackingId, id, name)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.GetMobilePaymentsEvent(id, name)
  }

  /**
   * name and the found flag are forwarded to both formats as given, with no checks.
   */
  data class ForgetMobilePaymentsEvent(
    val name: String,
    val found: Boolean
  ) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkReaderLog.ForgetMobilePaymentsEvent(paymentTrackingId, name, found)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.ForgetMobilePaymentsEvent(name, found)
  }
}
