package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result
import java.util.Date

/**
 * Takes payments. Reach it through `MobilePaymentsSdk.paymentManager()`.
 */
interface PaymentManager {

  /**
   * [callback] hears each change to the card entry methods that the connected readers offer.
   */
  fun setAvailableCardEntryMethodChangedCallback(
    callback: Callback<Set<CardEntryMethod>>
  ): CallbackReference

  /** The card entry methods that the connected readers offer now. */
  val availableCardEntryMethods: Set<CardEntryMethod>

  /** The payments taken offline, stored until they are uploaded. */
  val offlinePaymentQueue: OfflinePaymentQueue

  /**
   * Shows the payment screen and takes a payment for [paymentParameters]. [callback] gets the
   * payment, or why it failed; the returned handle can cancel it.
   */
  fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle

  /**
   * Completes the delayed payment [paymentId], taken earlier with autocomplete off.
   */
  fun completePayment(
    paymentId: String,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle

  /**
   * The idempotency key last used for [paymentAttemptId], or null when there is none.
   */
  fun getIdempotencyKey(paymentAttemptId: String): Result<String?, PaymentErrorCode>

  /** [callback] gets every stored idempotency key of the authorized merchant. */
  fun getAllIdempotencyKeys(
    callback: Callback<Result<List<IdempotencyKeyData>, PaymentErrorCode>>
  ): CallbackReference

  /** The idempotency key made for one payment attempt, and when it was last used. */
  data class IdempotencyKeyData(
    val updatedAt: Date,
    val paymentAttemptId: String,
    val idempotencyKey: String
  )
}
