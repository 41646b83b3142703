/*
 * Builds the workflow actions and render-time event handlers that move an EBT refund through
 * fetching an encryption key, waiting for a card swipe, collecting PIN digits, and ending in a
 * destination id or a fatal error. Key-fetch and swipe failures carry an attempt count, which
 * leads to a fatal state plus fatal output once it reaches ALLOWED_RETRIES. The PIN handlers act
 * only while the state is WaitingForPin. Each replaces the PIN byte array with a new one and
 * zeroes the old. Submission formats and encrypts the PIN, then combines it with the swiped card
 * bytes and account type into a base64 destination id emitted as output.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.FetchingEbtEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForPin
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForSwipe
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject

/**
 * The EbtRefundActionFactory allows adjusting the state when running the EbtRefundWorkflow.
 */
internal class EbtRefundActionFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  private val encryptor: HieroglyphKeyEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
) : WorkflowActionFactory<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>(), SecretReader {

  // A read card output other than a swipe was received
  internal fun handleNonSwipeReadCardOutput(swipeAttempts: Int): EbtRefundAction {
    // The given count is kept as is and no retry limit is checked here, unlike handleFailedSwipe.
    return refundAction("handleNonSwipeReadCardOutput") {
      state = WaitingForSwipe(swipeAttempts)
    }
  }

  /**
   * With ALLOWED_RETRIES at 3, a count of 3 or more sets both the fatal state and the fatal
   * output, while a count of 2 goes back to FetchingEbtEncryptionKey(2).
   */
  internal fun handleKeyFetchServerError(keyCaptureAttempts: Int): EbtRefundAction =
    refundAction("ebtKeyFetchServerError") {
      if (keyCaptureAttempts >= ALLOWED_RETRIES) {
        state = EbtRefundWorkflowState.EbtRefundFatalError(RefundFatalErrorReason.EbtMaxKeyFetchServerErrors)
        setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(RefundFatalErrorReason.EbtMaxKeyFetchServerErrors))
      } else {
        state = FetchingEbtEncryptionKey(keyCaptureAttempts)
      }
    }

  /**
   * Every named action is built here, and the block runs with the action's Updater as receiver,
   * which is what gives it access to state and setOutput.
   */
  private fun refundAction(
    name: String,
    block: EbtRefundActionScope.() -> Unit
  ): EbtRefundAction = outputHandler(name, block)

  /**
   * The swipe phase starts with WaitingForSwipe built from its default arguments.
   */
  internal fun handleKeyFetchReady(): EbtRefundAction =
    refundAction("ebtKeyFetchReady") {
      state = WaitingForSwipe()
    }

  // A card was swiped; wait for the PIN
  internal fun handleSuccessfulSwipe(cardSwiped: ReadCardOutput.CardSwiped): EbtRefundAction =
    refundAction("refundSuccessfulSwipeHandler") {
      // The swiped card stays in the state so that pinSubmittedHandler can later read its bytes
      // and reader type.
      state = WaitingForPin(cardSwiped)
    }

  // The swipe was attempted but deemed invalid
  internal fun handleFailedSwipe(swipeAttempts: Int): EbtRefundAction =
    refundAction("refundFailedSwipeHandler") {
      // The threshold matches the key-fetch one: swipeAttempts of 3 is fatal, while 1 or 2 stays
      // in WaitingForSwipe with that count.
      if (swipeAttempts >= ALLOWED_RETRIES) {
        state = EbtRefundWorkflowState.EbtRefundFatalError(RefundFatalErrorReason.EbtMaxSwipeFailures)
        setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(RefundFatalErrorReason.EbtMaxSwipeFailures))
      } else {
        state = WaitingForSwipe(swipeAttempts)
      }
    }

  // This causes the workflow to error
  internal fun handleFatalError(
    reason: RefundFatalErrorReason
  ): EbtRefundAction = refundAction("ebtFatalError") {
    // State and output are both set, the same as in the retry-limit branches.
    state = EbtRefundWorkflowState.EbtRefundFatalError(reason)
    setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(reason))
  }

  internal fun pinClearHandler(
    context: StatefulWorkflow<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler("refundPinClearedHandler") {
      // Only act while the current state is WaitingForPin
      val updater = SafeUpdater(WaitingForPin::class.java, this)
      // In any other state the event is logged and otherwise ignored.
      if (updater.isSafe()) {
        // Zeroes the digits entered so far, then builds a new state from the swiped card alone.
        wipeData(updater.currentState.pinDigits)
        updater.setState(WaitingForPin(updater.currentState.cardSwiped))
      } else {
        logUnsafeEvent("refundPinClearedHandler", state)
      }
    }

  internal fun pinDigitHandler(
    context: StatefulWorkflow<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput, *>.RenderContext
  ): (Secret<Int>) -> Unit =
    context.eventHandler(
      "refundPinDigitHandler"
    ) { digit: Secret<Int> ->
      val updater = SafeUpdater(WaitingForPin::class.java, this)
      if (updater.isSafe()) {
        // ByteArray plus a byte yields a new array with the digit appended, and the Secret is
        // zeroized as it is read. For example, digits [1,2] plus 3 give a new [1,2,3], and the old
        // array is then wiped to [0,0].
        val newDigits = updater.currentState.pinDigits + digit.exposedAndZeroize().toByte()
        wipeData(
          updater.currentState.pinDigits
        )
        updater.setState(WaitingForPin(updater.currentState.cardSwiped, newDigits))
      } else {
        logUnsafeEvent("refundPinDigitHandler", state)
      }
    }

  internal fun pinSubmittedHandler(
    context: StatefulWorkflow<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput, *>.RenderContext,
    ebtAccountType: EbtAccountType
  ): () -> Unit =
    context.eventHandler(
      "refundPinSubmittedHandler"
    ) {
      val updater = SafeUpdater(WaitingForPin::class.java, this)
      if (updater.isSafe()) {
        // Encryption reads the digits, so it has to run before the wipe, otherwise only zeros
        // would be encrypted.
        val encryptedPinData = encryptPin(updater.currentState.pinDigits)
        wipeData(updater.currentState.pinDigits)

        // A null from encryptPinData ends the refund with InvalidRequestError, with output set
        // before state.
        if (encryptedPinData == null) {
          updater.setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(RefundFatalErrorReason.InvalidRequestError))
          updater.setState(EbtRefundWorkflowState.EbtRefundFatalError(RefundFatalErrorReason.InvalidRequestError))
        } else {
          // The destination id is encoded from the swiped card bytes, the encrypted PIN and the
          // account type passed in by the caller.
          val destinationId =
            PaymentSource.SwipedCardSource(
              base64Encoder,
              updater.currentState.cardSwiped.cardReaderType.toReaderType()
            ).toBase64String(
              updater.currentState.cardSwiped.cardBytes,
              encryptedPinData,
              ebtAccountData = ebtAccountType
            )
          updater.setOutput(
            EbtRefundDestinationId(
              destinationId
            )
          )
          // The complete state is set after the destination id output, which ends the flow.
          updater.setState(
            EbtRefundWorkflowComplete
          )
        }
      } else {
        logUnsafeEvent("refundPinSubmittedHandler", state)
      }
    }

  internal fun cancelHandler(
    context: StatefulWorkflow<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler("refundCancelHandler") {
      // Only an output is emitted here, and the state is left unchanged.
      setOutput(EbtRefundCanceled)
    }

  /**
   * The array is overwritten in place, so every holder of this same array sees zeros.
   */
  private fun wipeData(bytes: ByteArray) {
    for (i in bytes.indices) {
      bytes[i] = 0.toByte()
    }
  }

  private fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData? {
    // The native call turns the raw digits into a format-4 PIN block. With !!, a null result
    // throws here rather than returning null to pinSubmittedHandler.
    val hgKcvNotSet = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    return encryptor.encryptPinData(hgKcvNotSet!!)
  }

  companion object {
    /**
     * The handlers compare against this with >=, so attempt counts of 3 or more are fatal for both
     * key fetches and swipes.
     */
    const val ALLOWED_RETRIES = 3
  }
}

typealias EbtRefundAction = WorkflowAction<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
/**
 * This is the receiver type of the blocks passed to refundAction.
 */
private typealias EbtRefundActionScope = WorkflowAction<
  EbtAccountType,
  EbtRefundWorkflowState,
  EbtRefundWorkflowOutput
>.Updater
