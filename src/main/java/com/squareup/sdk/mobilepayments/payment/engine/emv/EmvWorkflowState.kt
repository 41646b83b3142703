/*
 * Models each stage of an EMV card payment as a sealed state hierarchy, from reader setup through
 * card reading, PIN entry, authorization and completion. Every state exposes a coroutine Job: the
 * pre-payment states hold it directly, while InPayment states take it from their payment
 * interaction. toLogString builds a compact log line that subclasses extend with their own fields.
 * Each InPayment subclass fixes whether it can be cancelled by the value it passes to the
 * InPayment constructor, and states holding byte arrays override equality so that arrays compare
 * by content.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.container.Loggable
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import kotlinx.coroutines.Job

sealed class EmvWorkflowState : Loggable {

  /**
   * Because every subclass is a data class, hashCode() here is the generated structural hash, so
   * two equal states log the same suffix rather than a per-instance one.
   */
  override fun toLogString(): String = "${javaClass.simpleName}@${hashCode()}"

  override fun toString() = toLogString()

  /**
   * Records why the workflow entered a waiting state: a fresh start, a retryable reader error with
   * its cause, or an NFC timeout. WaitingForReaderToReconnect, WaitingForSwipesOnly and
   * WaitingForCard carry it.
   */
  sealed class Reason {

    data object Started : Reason()

    data class ReaderError(val error: RetryableReaderErrorReason) : Reason()

    data object NfcTimedOut : Reason()
  }

  /**
   * Pre-payment states take this job as a constructor argument, while InPayment derives it from
   * its interaction.
   */
  abstract val job: Job

  data class Initializing(override val job: Job) : EmvWorkflowState()

  data class WaitingForReaderToReconnect(
    override val job: Job,
    val reason: Reason,
  ) : EmvWorkflowState() {

    override fun toLogString(): String {
      return "${super.toLogString()}, reason=$reason"
    }
  }

  data class WaitingForSwipesOnly(
    override val job: Job,
    val reason: Reason,
  ) : EmvWorkflowState() {

    override fun toLogString(): String {
      return "${super.toLogString()}, reason=$reason"
    }
  }

  /**
   * isCancelable comes only from the constructor argument each subclass passes, so cancelability
   * is fixed per state type and not per instance.
   */
  sealed class InPayment constructor(open val isCancelable: Boolean) : EmvWorkflowState() {

    /**
     * The job getter below casts this interaction, so reading job throws IllegalStateException
     * when the interaction is not an AutoCancelableEmvPaymentInteraction.
     */
    abstract val emvPaymentInteraction: EmvPaymentInteraction
    /**
     * Every in-payment state copies this flag forward, so it must be carried across each
     * transition.
     */
    abstract val createPaymentRequestSent: Boolean

    // Only auto-cancelable interactions carry a job.
    override val job: Job
      get() = (emvPaymentInteraction as? AutoCancelableEmvPaymentInteraction)?.job
        ?: error("Expected EmvPaymentInteractionWithContext, not a RealEmvPaymentInteraction")

    /**
     * Both reader fields come from activeReader; when there is no active reader they log as null
     * rather than failing.
     */
    override fun toLogString(): String {
      return "${super.toLogString()}, " +
        "emvPaymentInteraction=${emvPaymentInteraction.hashCode()}, " +
        "activeReader=${emvPaymentInteraction.activeReader?.hashCode()}, " +
        "interactionReader=${emvPaymentInteraction.activeReader?.identifier?.analyticsName()}, " +
        "isCancelable=$isCancelable"
    }

    data class WaitingForCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val reason: Reason,
    ) : InPayment(true) {

      override fun toLogString(): String {
        return "${super.toLogString()}, reason=$reason"
      }
    }

    data class AccountSelection constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val accounts: List<PaymentAccountType>
    ) : InPayment(true)

    data class ApplicationSelection constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val applications: List<EmvApplication>,
    ) : InPayment(true)

    data class PinEntry constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
    ) : InPayment(true)

    /**
     * Cancelability follows the card entry: a contactless auth request gives isCancelable false,
     * while a chip request gives true.
     */
    data class AuthorizingWithServer(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val emvAuthRequest: EmvAuthRequest,
      val thirdPartyIdempotencyKey: String,
      val ecrPaymentDetails: EcrPaymentDetails? = null,
    ) : InPayment(!emvAuthRequest.contactless) {

      /**
       * Declared in the body, not the primary constructor, so it is left out of the generated
       * equals, hashCode and toString.
       */
      val inputMethod = if (emvAuthRequest.contactless) InputMethod.CONTACTLESS else InputMethod.CHIP

      /**
       * Carries the encrypted card number and, optionally, encrypted PIN data alongside the auth
       * request.
       */
      data class EcrPaymentDetails(
        val encryptedPanData: HieroglyphPanData,
        val encryptedPinData: HieroglyphPinData? = null
      )
    }

    /**
     * Uses a hand-written equals and hashCode because emvData is a ByteArray, which the generated
     * versions would compare by reference.
     */
    data class AuthorizingWithCardreader constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val cardPresenceRequired: Boolean,
      val inputMethod: InputMethod,
      val connectPayment: Payment?,
      val emvData: ByteArray,
    ) : InPayment(true) {

      override fun toLogString(): String {
        return "${super.toLogString()}, " +
          "cardPresenceRequired=$cardPresenceRequired"
      }

      /**
       * Compares emvData with contentEquals, so two states with distinct arrays holding the same
       * bytes are equal.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizingWithCardreader) return false

        if (emvPaymentInteraction != other.emvPaymentInteraction) return false
        if (createPaymentRequestSent != other.createPaymentRequestSent) return false
        if (cardPresenceRequired != other.cardPresenceRequired) return false
        if (inputMethod != other.inputMethod) return false
        if (connectPayment != other.connectPayment) return false
        if (!emvData.contentEquals(other.emvData)) return false

        return true
      }

      /**
       * Must stay consistent with equals; contentHashCode gives equal hashes to arrays with the
       * same bytes, and a null connectPayment contributes 0.
       */
      override fun hashCode(): Int {
        var result = emvPaymentInteraction.hashCode()
        result = 31 * result + createPaymentRequestSent.hashCode()
        result = 31 * result + cardPresenceRequired.hashCode()
        result = 31 * result + inputMethod.hashCode()
        result = 31 * result + (connectPayment?.hashCode() ?: 0)
        result = 31 * result + emvData.contentHashCode()
        return result
      }
    }

    /**
     * Not cancelable; it holds the input method and the auth request.
     */
    data class CompletingWithCardOffline constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val inputMethod: InputMethod,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment(false)

    /**
     * Not cancelable. Because emvDataFromReader is a ByteArray, the generated equals and hashCode
     * compare it by reference.
     */
    data class FinishingWithServer constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val autoComplete: Boolean,
      val emvDataFromReader: ByteArray,
      val readerRequestsSignature: Boolean,
      val connectPayment: Payment,
    ) : InPayment(false) {

      /**
       * Falls back to UNKNOWN_OR_NOT_SUPPORTED when the active reader is null or is not a
       * Cardreader.Connected.
       */
      val readerType: CardreaderType
        get() = (emvPaymentInteraction.activeReader as? Cardreader.Connected)?.type ?: UNKNOWN_OR_NOT_SUPPORTED

      /**
       * Prints emvDataFromReader with contentToString, e.g. [1, 2], instead of the array's default
       * type-and-hash form.
       */
      override fun toString(): String {
        return "FinishingWithServer(" +
          "emvPaymentInteraction=$emvPaymentInteraction, " +
          "createPaymentRequestSent=$createPaymentRequestSent, " +
          "autoComplete=$autoComplete, " +
          "emvDataFromReader=${emvDataFromReader.contentToString()}, " +
          "readerRequestsSignature=$readerRequestsSignature, " +
          "connectPayment=$connectPayment" +
          ")"
      }
    }

    /**
     * Not cancelable while the animation plays; it holds the encrypted PAN and whether a PIN is
     * required.
     */
    data class PlayingTapToPayAnimation constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
      val encryptedPanData: HieroglyphPanData,
    ) : InPayment(false)

    /**
     * shouldEmitProcessingOutput defaults to false when not given.
     */
    data class AuthorizingWithCard constructor(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val shouldEmitProcessingOutput: Boolean = false,
    ) : InPayment(true)

    /**
     * previousState can be any EmvWorkflowState, including another RetryableNetworkError, so its
     * log string can nest.
     */
    data class RetryableNetworkError(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val reason: RetryableNetworkErrorReason,
      val previousState: EmvWorkflowState,
    ) : InPayment(true) {

      override fun toLogString(): String {
        // Logs the reason only by class name, and brackets the previous state's full log string.
        return "${super.toLogString()}, reason=${reason::class.java.simpleName}, " +
          "previousState=[${previousState.toLogString()}]"
      }
    }

    data class EcrPinRequired(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean
    ) : InPayment(true)

    data class EcrPinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val encryptedPanData: HieroglyphPanData,
      val pinDigits: ByteArray,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment(true) {

      /**
       * Leaves createPaymentRequestSent out of the comparison, so two entries that differ only in
       * that flag are equal. pinDigits is compared by content.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EcrPinEntry

        if (emvPaymentInteraction != other.emvPaymentInteraction) return false
        if (encryptedPanData != other.encryptedPanData) return false
        if (!pinDigits.contentEquals(other.pinDigits)) return false
        if (emvAuthRequest != other.emvAuthRequest) return false

        return true
      }

      /**
       * Hashes the same four fields that equals compares, with pinDigits hashed by content, so
       * equal entries hash alike.
       */
      override fun hashCode(): Int {
        var result = emvPaymentInteraction.hashCode()
        result = 31 * result + encryptedPanData.hashCode()
        result = 31 * result + pinDigits.contentHashCode()
        result = 31 * result + emvAuthRequest.hashCode()
        return result
      }
    }

    /**
     * Cancelable; pinRequired and the auth request travel with the state while the encrypted PAN
     * is awaited.
     */
    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment(true)

  }
}
