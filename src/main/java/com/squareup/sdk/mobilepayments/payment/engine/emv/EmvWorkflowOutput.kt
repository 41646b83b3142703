/*
 * Defines the outputs of an EMV payment workflow as one sealed hierarchy, split into terminal
 * Result types and progress Event types so consumers can match every case with an exhaustive when.
 * Each Result exposes a nullable connectPayment. It is a non-null Payment on EmvPaymentSuccess,
 * taken from the failure on EmvPaymentFailure, and optionally supplied on Canceled and FatalError.
 * Events report processing state, PIN entry, server authorization, reader availability and
 * retryable errors.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

sealed class EmvWorkflowOutput {
  sealed class Result : EmvWorkflowOutput() {
    /**
     * Lets callers read the Connect payment from any Result without first checking which subtype
     * it is.
     */
    abstract val connectPayment: Payment?

    /**
     * Successful payment swipe by card reader.
     */
    data class CardSwiped(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: CreatePaymentParameters.FallbackType,
    ) : Result() {
      // With no declared type this infers Nothing?, which still overrides Payment? and can only
      // ever be null; the same holds for VasResponseOutput and OfflineEmvResult.
      override val connectPayment = null
    }

    /**
     * Result Event for when a customer successfully completes an ICC payment.
     */
    data class EmvPaymentSuccess(
      override val connectPayment: Payment,
      val readerType: CardreaderType?,
      val readerRequestsSignature: Boolean,
      val issuerRequestsSignature: Boolean,
    ) : Result()

    /**
     * Result Event for when an ICC payment failed.
     */
    data class EmvPaymentFailure(
      val failure: CreatePaymentResult.PaymentFailure,
    ) : Result() {
      /**
       * Copied from the failure at construction, so the failed payment is reachable both here and
       * through failure.
       */
      override val connectPayment = failure.failedPayment
    }

    /**
     * Result Event for when a payment is canceled.
     */
    data class Canceled(
      val reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
      val errors: List<Error> = listOf(),
      override val connectPayment: Payment? = null,
      val offlineMode: Boolean,
    ) : Result()

    /**
     * Result Event for when a payment fails due to an unrecoverable error.
     */
    data class FatalError(
      val reason: FatalErrorReason,
      val errors: List<Error> = listOf(),
      override val connectPayment: Payment? = null,
      val offlineMode: Boolean,
    ) : Result()

    data class VasResponseOutput(
      val readerVasResponse: ReaderVasResponse
    ) : Result() {
      override val connectPayment = null
    }

    data class OfflineEmvResult(
      val payload: PaymentEngineOutput.Result.PaymentPayload.EmvPayload
    ) : Result() {
      override val connectPayment = null
    }
  }

  /**
   * Event subtypes share no abstract members, unlike Result, so each carries only the data its own
   * state needs.
   */
  sealed class Event : EmvWorkflowOutput() {
    /**
     * Recoverable errors are used when some continuation is needed for the
     * workflow to progress.
     */
    data class RetryableError(val reason: RetryableErrorReason) : Event()

    sealed class Processing : Event() {
      abstract val inputMethod: InputMethod
      abstract val isCancelable: Boolean

      /**
       * Reader-side processing always reports CHIP and is always cancelable.
       */
      data object ProcessingWithCardreader : Processing() {
        override val inputMethod: InputMethod = InputMethod.CHIP
        override val isCancelable: Boolean = true
      }

      /**
       * contactless=true gives inputMethod CONTACTLESS and, unless overridden, isCancelable=false;
       * contactless=false gives CHIP and isCancelable=true.
       */
      data class ProcessingWithServer(
        private val contactless: Boolean,
        val idempotencyKey: String,
        override val isCancelable: Boolean = !contactless,
      ) : Processing() {
        override val inputMethod: InputMethod =
          if (contactless) InputMethod.CONTACTLESS else InputMethod.CHIP
      }
    }

    data class CollectingPin(
      val inputMethod: InputMethod,
      val isCancelable: Boolean,
    ) : Event()

    data class AuthorizingWithServer(val card: CardDescription) : Event()

    data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()

    data class NfcTimeout(
      val offlineMode: Boolean
    ) : Event()

    data object PaymentNoLongerCancelable : Event()
  }
}
