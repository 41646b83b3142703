package com.squareup.cdx.record

import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest

// The record workflow's request helpers in the form the record updates call them: the request or
// reader output is passed as an argument instead of being the receiver.

/** The event [output] tells of. */
internal fun RealCardreaderRecordWorkflow.toRecordInteractionEvent(
  output: RecordPaymentFeatureOutput.OnRecordRequestComplete
): RecordInteractionEvent = output.toRecordInteractionEvent()

/** The kind of merchant id [request] carries, for the logs. */
internal fun RealCardreaderRecordWorkflow.getMerchantIdType(request: RecordInteractionRequest): String? =
  request.getMerchantIdType()

/** The merchant id secret of [request], when secure storage can use it. */
internal fun RealCardreaderRecordWorkflow.getMerchantIdSecret(
  request: RecordInteractionRequest,
  canUseSecureStorage: Boolean
): ByteArray? = request.getMerchantIdSecret(canUseSecureStorage)

/** The reader message that runs [request]. */
internal fun RealCardreaderRecordWorkflow.toReaderInput(
  request: RecordInteractionRequest,
  canUseSecureStorage: Boolean
): RecordInteraction = request.toReaderInput(canUseSecureStorage)
