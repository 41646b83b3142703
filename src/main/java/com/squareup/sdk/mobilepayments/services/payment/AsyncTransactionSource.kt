/*
 * Holds one compile-time constant for the asynchronous-transaction source ID.
 */
package com.squareup.sdk.mobilepayments.services.payment

object AsyncTransactionSource {
  const val ASYNC_TRANSACTION_SOURCE_ID = "ASYNC_TRANSACTION"
}
