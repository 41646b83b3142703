package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

/**
 * The outcome of storing a chip payment's EMV data on the server.
 */
sealed class SetEmvDataResult {

  data class Success(val payment: Payment) : SetEmvDataResult() {
    val connectPayment: Payment get() = payment

    override fun toString() = "Success, PaymentId = ${payment.id}"
  }

  /**
   * [failedPayment] is the payment the server sent back with the failure, when any; [errors] are
   * its errors.
   */
  sealed class Failure : SetEmvDataResult() {
    abstract val failedPayment: Payment?
    abstract val errors: List<Error>

    data class AuthorizationError(
      val payment: Payment?,
      val errorMessages: List<Error>,
    ) : Failure() {
      override val failedPayment: Payment? get() = payment
      override val errors: List<Error> get() = errorMessages
    }

    data class SdkInternalError(
      val payment: Payment?,
      val errorMessages: List<Error>,
    ) : Failure() {
      override val failedPayment: Payment? get() = payment
      override val errors: List<Error> get() = errorMessages
    }

    data class NetworkError(val errorMessages: List<Error>) : Failure() {
      override val failedPayment: Payment? get() = null
      override val errors: List<Error> get() = errorMessages
    }

    data class ServerError(val errorMessages: List<Error>) : Failure() {
      override val failedPayment: Payment? get() = null
      override val errors: List<Error> get() = errorMessages
    }
  }
}
