package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import logcat.LogPriority
import logcat.logcat

/**
 * The tamper state of a reader that reported [tamperStatus], once the server answered its damaged
 * reader report with [serverResponse]. Unknown counts as tampered and Flagged as not tampered; a
 * flagged reader that is not tampered has its flag cleared. Without an answer the reader's own
 * status decides, with the default strings.
 */
internal fun tamperStateFor(
  tamperStatus: TamperStatus,
  serverResponse: SuccessOrFailure<ReportDamagedReaderResponse>,
  readerMessenger: SingleCardreaderMessenger
): TamperState {
  val tampered = when (tamperStatus) {
    TamperStatus.TamperStatusUnknown, TamperStatus.TamperStatusTampered -> true
    TamperStatus.TamperStatusNormal, TamperStatus.TamperStatusFlagged -> false
  }
  return when (serverResponse) {
    is HandleSuccess -> if (tampered) {
      with(serverResponse.response) {
        TamperState.Tampered.TamperedWithServerStrings(
          status.localized_title,
          status.localized_description,
          warranty_url
        )
      }
    } else {
      readerMessenger.send(TamperFeatureMessage.ClearFlaggedStatus)
      TamperState.NotTampered
    }
    is ShowFailure -> {
      logcat("LcrInitializationWorkflow", LogPriority.WARN) { "Tamper data failed to send" }
      if (tampered) TamperState.Tampered.TamperedUseDefaultStrings else TamperState.NotTampered
    }
  }
}
