/*
 * Row type for stored idempotency keys, one key per payment attempt together with its merchant
 * token and update time; Adapter holds the converter between updated_at and its String column.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import org.threeten.bp.LocalDateTime

import shadow.com.squareup.sqldelight.ColumnAdapter

data class Idempotency_keys(
  val payment_attempt_id: String,
  val last_used_idempotency_key: String,
  val merchant_token: String,
  val updated_at: LocalDateTime
) {
  override fun toString(): String = """
  |Idempotency_keys [
  |  payment_attempt_id: $payment_attempt_id
  |  last_used_idempotency_key: $last_used_idempotency_key
  |  merchant_token: $merchant_token
  |  updated_at: $updated_at
  |]
  """.trimMargin()

  /**
   * Carries the ColumnAdapter used to read and write updated_at as a String.
   */
  class Adapter(public val updated_atAdapter: ColumnAdapter<LocalDateTime, String>)
}
