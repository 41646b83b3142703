package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/** The outcome of the server's refund call, made by [CreateRefundCallWorkflow]. */
internal sealed class CreateRefundResult {
  data class SuccessfulRefund(val paymentRefund: PaymentRefund) : CreateRefundResult()

  /** The refund was not made; [errors] are the server's, empty when it sent none. */
  sealed class RefundFailure : CreateRefundResult() {
    abstract val errors: List<Error>

    /** The server failed; the same call may pass later. */
    data class ServerError(override val errors: List<Error> = emptyList()) : RefundFailure()

    /** The server could not be reached. */
    data class NetworkError(override val errors: List<Error> = emptyList()) : RefundFailure()

    /** The request itself is wrong. */
    data class BadRequestError(override val errors: List<Error>) : RefundFailure()

    /** The SDK could not make or read the call. */
    data class SdkInternalError(override val errors: List<Error>) : RefundFailure()

    /** The session or the credentials were refused. */
    data class AuthenticationError(override val errors: List<Error>) : RefundFailure()

    /** The refund was declined. */
    data class Declined(override val errors: List<Error>) : RefundFailure()

    /** The card must be presented for this refund. */
    data class CardPresenceRequired(override val errors: List<Error>) : RefundFailure()

    /** The amount cannot be refunded, for example more than what is left of the payment. */
    data class RefundAmountInvalidError(override val errors: List<Error>) : RefundFailure()

    /** Another refund of the payment is still pending. */
    data class RefundAlreadyPendingError(override val errors: List<Error>) : RefundFailure()

    /** The payment cannot be refunded. */
    data class PaymentNotRefundableError(override val errors: List<Error>) : RefundFailure()

    /** The seller may not make refunds. */
    data class InsufficientPermissionsForRefundError(override val errors: List<Error>) : RefundFailure()

    /** The hold on the money for the refund was declined. */
    data class ReservationDeclinedError(override val errors: List<Error>) : RefundFailure()
  }
}
