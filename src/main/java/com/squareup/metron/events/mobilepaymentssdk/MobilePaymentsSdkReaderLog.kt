/*
 * A sealed family of reader-manager log events owned by Team.READER_SDK, built the same way as the
 * payment-engine events: a nullable tracking id, an event_value fixed for each subclass, and
 * event_name always "ACTION". The subclasses cover pairing start, success, failure and stop,
 * connection failures and retries, blinking, single and list lookups, forgetting a reader, and
 * change callbacks. Event texts are passed as literals, so the private constants above are not
 * what reaches the log.
 */
package com.squareup.metron.events.mobilepaymentssdk

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

private const val READERS_BLINK = "ReaderManager Reader Blinked"
private const val READERS_CHANGE = "ReaderManager Changed Callback"
private const val READERS_FAILED_TO_CONNECT = "ReaderManager Reader failed to connect"
private const val READERS_FORGET = "ReaderManager Forget Reader"

private const val READERS_GET_ALL_RESULT = "ReaderManager.getReaders Called"

private const val READERS_GET_ONE_RESULT = "ReaderManager.getReader Called"
private const val READERS_PAIRING_FAILURE = "ReaderManager Pairing Failed"
private const val READERS_PAIRING_SUCCESS = "ReaderManager Pairing Succeeded"
private const val READERS_RETRY_CONNECTION = "ReaderManager Retrying connection to reader"
private const val READERS_START_PAIRING = "ReaderManager.pairReader Called"

private const val READERS_STOP_PAIRING = "PairingHandle.stop Called"

sealed class MobilePaymentsSdkReaderLog(
  @SerializedName("payment_tracking_id") open val paymentTrackingId: String?,
  @SerializedName("event_value") val eventValue: String
) : LogEvent.Log(Team.READER_SDK) {
  /**
   * Set once in the base; every subclass logs it unchanged.
   */
  @SerializedName("event_name") val eventName: String = "ACTION"

  data class StartPairingEvent(
    override val paymentTrackingId: String?
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager.pairReader Called")

  data class PairingSuccessEvent(
    override val paymentTrackingId: String?
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Pairing Succeeded")

  data class PairingFailedEvent(
    override val paymentTrackingId: String?,
    val error: String
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Pairing Failed")

  /**
   * pairing is a flag the caller supplies along with the stop event.
   */
  data class StopPairingEvent(
    override val paymentTrackingId: String?,
    val pairing: Boolean
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "PairingHandle.stop Called")

  /**
   * The three reader-info events share one shape, a reader_info text, and differ only in
   * event_value.
   */
  data class FailedToConnectEvent(
    override val paymentTrackingId: String?,
    @SerializedName("reader_info") val readerInfo: String
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Reader failed to connect")

  data class RetryConnectionEvent(
    override val paymentTrackingId: String?,
    @SerializedName("reader_info") val readerInfo: String
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Retrying connection to reader")

  data class MobilePaymentsBlinked(
    override val paymentTrackingId: String?,
    @SerializedName("reader_info") val readerInfo: String
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Reader Blinked")

  /**
   * Looks up one reader by id; here payment_event_name may be null.
   */
  data class GetMobilePaymentsEvent(
    override val paymentTrackingId: String?,
    val id: String,
    @SerializedName("payment_event_name") val paymentEventName: String?
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager.getReader Called")

  /**
   * found is a flag the caller supplies; unlike the lookup event, payment_event_name is required
   * here.
   */
  data class ForgetMobilePaymentsEvent(
    override val paymentTrackingId: String?,
    @SerializedName("payment_event_name") val paymentEventName: String,
    val found: Boolean
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Forget Reader")

  /**
   * The caller supplies count and names separately; the class does not derive one from the other.
   */
  data class GetReadersEvent(
    override val paymentTrackingId: String?,
    val count: Int,
    val names: List<String>
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager.getReaders Called")

  /**
   * Describes one change as before-and-after pairs of reader info and reader state. Only the
   * earlier info and the serial number may be null, so a change with no prior reader info can
   * still be logged.
   */
  data class ChangeCallbacks(
    override val paymentTrackingId: String?,
    val count: Int,
    val change: String,
    @SerializedName("reader_info_before") val readerInfoBefore: String?,
    @SerializedName("reader_info_after") val readerInfoAfter: String,
    @SerializedName("reader_state_before") val readerStateBefore: String,
    @SerializedName("reader_state_after") val readerStateAfter: String,
    @SerializedName("reader_serial_number") val readerSerialNumber: String?
  ) : MobilePaymentsSdkReaderLog(paymentTrackingId, "ReaderManager Changed Callback")
}
