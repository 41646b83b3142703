/*
 * Models the outcome of completing a payment: either success carrying the connect Payment, or one
 * of four failure kinds, each with a list of errors. Only AuthorizationFailure can hold the failed
 * Payment; network, server and SDK-internal failures always report null.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class CompletePaymentResult {
  sealed class PaymentFailure : CompletePaymentResult() {
    abstract val errors: List<Error>
    abstract val failedPayment: Payment?

    data class AuthorizationFailure(
      override val failedPayment: Payment?,
      override val errors: List<Error>
    ) : PaymentFailure()

    data class NetworkError(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment = null
    }

    data class ServerError(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment = null
    }

    data class SdkInternalError(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment = null
    }
  }

  data class SuccessfulPayment(val connectPayment: Payment) : CompletePaymentResult() {
    /**
     * super.toString resolves to the base simple-name form, so this prints "SuccessfulPayment,
     * PaymentId = " followed by the ID.
     */
    override fun toString() = super.toString() + ", PaymentId = ${connectPayment.id}"
  }

  override fun toString() = this::class.simpleName.orEmpty()
  fun isSuccess() = this is SuccessfulPayment
  fun isError() = !isSuccess()
}
