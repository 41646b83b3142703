package com.squareup.sdk.mobilepayments.refund

/**
 * Why a refund was not made.
 */
enum class RefundErrorCode {
  /** No merchant is authorized. */
  NOT_AUTHORIZED,

  /** The server refused the refund; the failure's details hold its errors. */
  REFUND_DECLINED,

  /** The refund was canceled, or not started because another refund is in progress. */
  REFUND_CANCELED,
}
