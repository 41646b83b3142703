/*
 * Splits the outcome of reading a payment into a success that holds the Connect Payment, or one of
 * five failure kinds that each carry the server's errors. A when over the sealed classes has to
 * handle each of them.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

/**
 * The outcome of reading a payment from the server.
 */
sealed class GetPaymentResult {

  data class SuccessfulGetPayment(val connectPayment: Payment) : GetPaymentResult() {
    /**
     * Prints only the payment's id, so logging a result does not write out the whole Payment.
     */
    override fun toString() = "SuccessfulGetPayment, PaymentId = ${connectPayment.id}"
  }

  sealed class GetPaymentFailure : GetPaymentResult() {
    abstract val errorMessages: List<Error>

    /**
     * This is only another name for errorMessages, so both always hold the same list.
     */
    val errors: List<Error> get() = errorMessages

    data class AuthenticationError(override val errorMessages: List<Error>) : GetPaymentFailure()

    data class PaymentAccountAuthorizationFailure(
      override val errorMessages: List<Error>,
    ) : GetPaymentFailure()

    data class NetworkError(override val errorMessages: List<Error>) : GetPaymentFailure()

    data class ServerError(override val errorMessages: List<Error>) : GetPaymentFailure()

    data class SdkInternalError(override val errorMessages: List<Error>) : GetPaymentFailure()
  }
}
