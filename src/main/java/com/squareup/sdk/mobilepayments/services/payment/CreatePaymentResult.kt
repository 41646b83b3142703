/*
 * Models the outcome of creating a payment as a sealed hierarchy: one success case holding the
 * returned Connect Payment, and a family of failure cases holding an optional Payment and a list
 * of Connect errors. Every case exposes optional EMV bytes through the shared abstract emvData
 * property. Because ByteArray equality is by identity, the success class and the failure base
 * override equals and hashCode to compare those bytes by content. Their toString prints the class
 * name with the payment id and, for failures, the errors, leaving EMV bytes out. Callers can
 * branch on isSuccess or isError, or use an exhaustive when over the sealed types.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class CreatePaymentResult {

  /**
   * Derived purely from the runtime type, so every PaymentFailure subclass reports isSuccess false
   * and isError true.
   */
  val isSuccess get() = this is SuccessfulPayment
  val isError get() = !isSuccess

  abstract val emvData: ByteArray?

  data class SuccessfulPayment(
    val connectPayment: Payment,
    override val emvData: ByteArray?
  ) : CreatePaymentResult() {
    override fun toString(): String {
      // The data class's generated toString is replaced so the full Payment and the EMV bytes are
      // not printed, only the id.
      return "${this::class.simpleName ?: ""}(paymentId = ${connectPayment.id})"
    }

    // EMV data is compared by content rather than by array identity.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact same runtime class, so equality never crosses between result types.
      if (javaClass != other?.javaClass) return false

      other as SuccessfulPayment

      if (connectPayment != other.connectPayment) return false
      // Two null arrays count as equal; one null and one non-null do not.
      if (emvData != null) {
        if (other.emvData == null) return false
        if (!emvData.contentEquals(other.emvData)) return false
      } else if (other.emvData != null) return false

      return true
    }

    override fun hashCode(): Int {
      var result = connectPayment.hashCode()
      // contentHashCode matches the contentEquals check above, so equal results hash alike; a null
      // emvData contributes 0, giving 31 * connectPayment.hashCode().
      result = 31 * result + (emvData?.contentHashCode() ?: 0)
      return result
    }
  }

  /**
   * The subclasses below are plain classes, so they inherit the equals, hashCode and toString
   * defined here.
   */
  sealed class PaymentFailure : CreatePaymentResult() {
    abstract val failedPayment: Payment?
    abstract val errors: List<Error>

    override fun toString(): String {
      // Empty when failedPayment is null, so a ServerError prints as ServerError(errors=[...])
      // with no paymentId part.
      val paymentId = failedPayment?.let { "paymentId=${it.id}, " }.orEmpty()
      return "${this::class.simpleName ?: ""}($paymentId" +
        "errors=${errors})"
    }

    // EMV data is compared by content rather than by array identity.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares concrete subclasses, so a BadRequestError never equals an AuthenticationError
      // even with identical errors and EMV bytes.
      if (javaClass != other?.javaClass) return false

      other as PaymentFailure

      if (failedPayment != other.failedPayment) return false
      if (errors != other.errors) return false
      if (emvData != null) {
        if (other.emvData == null) return false
        if (!emvData.contentEquals(other.emvData)) return false
      } else if (other.emvData != null) return false

      return true
    }

    override fun hashCode(): Int {
      // Same 31-multiplier scheme as SuccessfulPayment, with a null payment or null emvData each
      // contributing 0.
      var result = failedPayment?.hashCode() ?: 0
      result = 31 * result + errors.hashCode()
      result = 31 * result + (emvData?.contentHashCode() ?: 0)
      return result
    }

    class BadRequestError(
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure() {
      /**
       * Fixed to null, so this failure never carries a payment.
       */
      override val failedPayment: Payment? = null
    }

    class InsufficientFundsError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    /**
     * Carries neither a payment nor EMV data; only the errors distinguish two instances.
     */
    class ServerError(
      override val errors: List<Error>
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
      override val emvData: ByteArray? = null
    }

    class NetworkError(
      override val errors: List<Error>
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
      override val emvData: ByteArray? = null
    }

    class AuthenticationError(
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    /**
     * emvData has no default here, so callers must pass it explicitly, though null is still
     * accepted.
     */
    class PaymentAccountAuthorizationFailure(
      override val errors: List<Error>,
      override val emvData: ByteArray?
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    class EmvInteractionRequiredError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class SdkInternalError(
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    class InvalidLocationError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class Declined(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class ReaderEndOfLifeError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class ReaderNotSupportedForCountryError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class ReaderNotSupportedDueToNoEmvReaderError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class MissingAccountTypeError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure()

    class InsufficientPermissionsError(
      override val errors: List<Error>,
      override val emvData: ByteArray? = null
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    /**
     * Like MissingPinError below, takes a payment and requires an explicit, nullable emvData
     * argument.
     */
    class VerificationRequired(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray?
    ) : PaymentFailure()

    class MissingPinError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
      override val emvData: ByteArray?
    ) : PaymentFailure()
  }
}
