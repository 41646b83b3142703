/*
 * Each subclass is one analytics event: the string passed to MobilePaymentsSdkEs1Event is its
 * name, and its constructor properties, written in snake_case, are its fields. Events with no
 * fields are objects, so one instance serves every log.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * The Eventstream 1 form of [MobilePaymentsSdkReaderManagerLogEvent]: the same event names, and
 * the same fields but the payment tracking id, which the analytics adds when it logs them.
 */
internal sealed class MobilePaymentsSdkReaderManagerActionEvent(value: String) :
  MobilePaymentsSdkEs1Event(value) {

  object StartPairingEvent : MobilePaymentsSdkReaderManagerActionEvent("ReaderManager.pairReader Called")

  object PairingSuccessEvent : MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Pairing Succeeded")

  class PairingFailedEvent(val error: String) :
    MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Pairing Failed")

  class StopPairingEvent(val pairing: Boolean) :
    MobilePaymentsSdkReaderManagerActionEvent("PairingHandle.stop Called")

  class FailedToConnectEvent(val reader_info: String) :
    MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Reader failed to connect")

  class RetryConnectionEvent(val reader_info: String) :
    MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Retrying connection to reader")

  class MobilePaymentsBlinked(val reader_info: String) :
    MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Reader Blinked")

  /**
   * Only reader_info_before and reader_serial_number may be null; count, change and both states
   * must always be given.
   */
  class ChangeCallbacks(
    val count: Int,
    val change: String,
    val reader_info_before: String?,
    val reader_info_after: String,
    val reader_state_before: String,
    val reader_state_after: String,
    val reader_serial_number: String?,
  ) : MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Changed Callback")

  /**
   * count and names are separate fields; nothing in this class ties count to the size of names.
   */
  class GetReadersEvent(
    val count: Int,
    val names: List<String>,
  ) : MobilePaymentsSdkReaderManagerActionEvent("ReaderManager.getReaders Called")

  /**
   * payment_event_name is nullable so a lookup that matched no reader can still be logged with the
   * id that was asked for.
   */
  class GetMobilePaymentsEvent(
    val id: String,
    val payment_event_name: String?,
  ) : MobilePaymentsSdkReaderManagerActionEvent("ReaderManager.getReader Called")

  /**
   * found records whether the id matched a reader; the event name is the same either way.
   */
  class ForgetMobilePaymentsEvent(
    val payment_event_name: String,
    val found: Boolean,
  ) : MobilePaymentsSdkReaderManagerActionEvent("ReaderManager Forget Reader")
}
