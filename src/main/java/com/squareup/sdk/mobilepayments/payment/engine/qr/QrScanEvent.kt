package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * @property [QrDisplayedEvent] Analytics event that should be triggered once the QR code has been displayed to the buyer.
 * @property [QrScannedEvent] Analytics event that should be triggered once the QR code has been scanned by the buyer app.
 */
internal sealed class QrScanEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  internal data class QrDisplayedEvent(
    val type: String,
    override val transaction_id: String
  ) : QrScanEvent(QR_DISPLAYED_EVENT)

  internal data class QrScannedEvent(
    val time_until_scan: Long,
    override val transaction_id: String
  ) : QrScanEvent(QR_SCANNED_EVENT)

  /**
   * Each subtype supplies this from its constructor, so every QR event carries the transaction it
   * belongs to.
   */
  abstract val transaction_id: String

  companion object {
    /**
     * These strings become the event names passed to MobilePaymentsSdkEs1Event, so changing one
     * changes the name under which the event is logged.
     */
    private const val QR_DISPLAYED_EVENT = "QR Displayed Event"
    private const val QR_SCANNED_EVENT = "QR Scanned Event"
  }
}
