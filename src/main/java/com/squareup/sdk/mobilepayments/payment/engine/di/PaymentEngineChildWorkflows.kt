/*
 * Groups the QR scan, manual entry, EMV and async transaction workflows into one injected holder,
 * so the payment engine component can expose all of them through one accessor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import javax.inject.Inject

class PaymentEngineChildWorkflows @Inject constructor(
  val qrScan: QrScanWorkflow,
  val manualEntry: ManualEntryWorkflow,
  val emvWorkflow: EmvWorkflow,
  val asyncTransactionWorkflow: AsyncTransactionWorkflow
)
