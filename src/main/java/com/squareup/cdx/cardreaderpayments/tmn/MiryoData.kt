/*
 * Pairs an AfterWriteNotifyData with its transaction ID string and holds no logic.
 */
package com.squareup.cdx.cardreaderpayments.tmn

data class MiryoData(
  val afterWriteNotifyData: AfterWriteNotifyData,
  val miryoTransactionId: String
)
