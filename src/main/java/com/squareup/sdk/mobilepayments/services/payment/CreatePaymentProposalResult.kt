/*
 * Splits the outcome of creating a payment proposal into a success that holds the PaymentProposal,
 * or one of five failure kinds that each carry the server's errors. Because the classes are
 * sealed, a when over them has to handle every kind.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentProposal

/**
 * The outcome of creating a payment proposal (an e-money payment the reader carries out).
 */
sealed class CreatePaymentProposalResult {

  data class SuccessfulPaymentProposal(val paymentProposal: PaymentProposal) : CreatePaymentProposalResult()

  sealed class PaymentProposalFailure : CreatePaymentProposalResult() {
    abstract val errorMessages: List<Error>

    /**
     * This is only another name for errorMessages, so both always hold the same list.
     */
    val errors: List<Error> get() = errorMessages

    data class AuthenticationError(override val errorMessages: List<Error>) : PaymentProposalFailure()

    data class BadRequestError(override val errorMessages: List<Error>) : PaymentProposalFailure()

    data class NetworkError(override val errorMessages: List<Error>) : PaymentProposalFailure()

    data class ServerError(override val errorMessages: List<Error>) : PaymentProposalFailure()

    /**
     * A failure that the SDK itself raised, kept apart from the network and server failures.
     */
    data class SdkInternalError(override val errorMessages: List<Error>) : PaymentProposalFailure()
  }
}
