/*
 * Groups five Boolean payment-flow switches, nested inside FlagsAndPermissions as its paymentflow
 * property.
 */
package com.squareup.sdk.mobilepayments.account.status

data class PaymentFlow(
  val accept_ebt_payments_rsdk2: Boolean,
  val accept_qr_payments_rsdk2: Boolean,
  val can_play_mastercard_emv_tones: Boolean,
  val accept_tap_to_pay_payments_rsdk2: Boolean,
  val emv_store_and_forward: Boolean,
)
