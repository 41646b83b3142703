/*
 * Encrypts a payment payload, saves the encrypted result to offline storage, and reports the
 * outcome as workflow output while showing a processing, success or failure screen. The state
 * moves from Encrypting to Storing to Success, and either of the first two can move to Failure.
 * Each render declares the worker for the current state, and that worker's action sets the next
 * state. Success and Failure each run a timer that emits the final output after a fixed delay.
 * Failure also emits a fatal-error output as soon as the error is seen.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput.OfflinePaymentCanceled
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput.OfflinePaymentFatalError
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput.OfflinePaymentStored
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.user.MerchantToken
import com.squareup.user.UnitToken
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per logged-in scope, bound so that injecting StorePaymentOfflineWorkflow yields
 * this class.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(
  scope = LoggedInScope::class,
  boundType = StorePaymentOfflineWorkflow::class
)
/**
 * The merchant and unit tokens are copied into every StoreAndForwardV2Payment built after a
 * successful encryption.
 */
class RealStorePaymentOfflineWorkflow @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val offlineUiHelper: OfflineUiHelper,
  private val payloadEncrypter: PayloadEncrypter,
  private val offlinePaymentCreator: OfflinePaymentCreator,
  @UnitToken private val unitToken: String,
  private val analytics: MobilePaymentsSdkAnalytics,
  @MerchantToken private val merchantToken: String
) : StorePaymentOfflineWorkflow,
  StatefulWorkflow<
    StorePaymentOfflineProps,
    RealStorePaymentOfflineWorkflow.StorePaymentOfflineState,
    StorePaymentOfflineOutput,
    MarketStackScreen<MobilePaymentsSdkScreen, *>
    >() {

  /**
   * Each subclass holds only what the next step or its screen needs, and the states are never
   * persisted.
   */
  sealed class StorePaymentOfflineState {
    /**
     * The offline payment is created once in initialState, so its ids stay the same for every
     * render while encryption runs.
     */
    data class Encrypting(
      val payload: PaymentPayload,
      val offlinePayment: OfflinePayment
    ) : StorePaymentOfflineState() {
      /**
       * The base prefix gives the class name and hash, then only localId and amount follow,
       * instead of every property as a data-class toString would print.
       */
      override fun toString(): String =
        "${super.toString()}, localId=${offlinePayment.localId}, amount=${offlinePayment.amountMoney}"
    }

    /**
     * Holds the complete input handed to OfflineStorage.storePayment, including the encrypted
     * payment.
     */
    data class Storing(
      val offlineStorageInput: OfflineStorageInput
    ) : StorePaymentOfflineState() {
      override fun toString(): String =
        "${super.toString()}, " +
          "localId=${offlineStorageInput.offlinePayment.localId}, " +
          "amount=${offlineStorageInput.offlinePayment.amountMoney}"
    }

    /**
     * Reached only after OfflineStorage returns StorageSuccess.
     */
    data class Success(
      val offlinePayment: OfflinePayment
    ) : StorePaymentOfflineState() {
      override fun toString(): String =
        "${super.toString()}, " +
          "localId=${offlinePayment.localId}, " +
          "amount=${offlinePayment.amountMoney}"
    }

    /**
     * Reached from an encryption failure or a storage error, and holds the reason shown on the
     * failure screen.
     */
    data class Failure(
      val offlineErrorReason: FatalErrorReason
    ) : StorePaymentOfflineState() {
      override fun toString(): String =
        "${super.toString()}, " +
          "offlineErrorReason=${offlineErrorReason}"
    }

    /**
     * Gives the class name plus hash code, which the subclasses use as the prefix of their own
     * strings.
     */
    override fun toString(): String =
      "${this::class.java.simpleName}@${hashCode()}"
  }

  /**
   * The snapshot is ignored, so every start, including a restore, begins encrypting again with a
   * freshly created offline payment.
   */
  override fun initialState(
    props: StorePaymentOfflineProps,
    snapshot: Snapshot?
  ): StorePaymentOfflineState {
    return StorePaymentOfflineState.Encrypting(
      payload = props.paymentPayload,
      offlinePayment = offlinePaymentCreator.createOfflinePayment(props.paymentPayload)
    )
  }

  override fun render(
    renderProps: StorePaymentOfflineProps,
    renderState: StorePaymentOfflineState,
    context: RenderContext
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // Logging runs first, so every distinct state is recorded even if a later step throws.
    logState(context, renderState)
    // Only the worker for the current state is declared, so leaving a state stops the worker that
    // is no longer rendered.
    when (renderState) {
      is StorePaymentOfflineState.Encrypting -> encryptPayload(
        context,
        renderProps.paymentPayload,
        renderState.offlinePayment,
        renderProps.createPaymentProps
      )

      is StorePaymentOfflineState.Storing -> storeOfflinePayment(
        context,
        renderState.offlineStorageInput
      )

      is StorePaymentOfflineState.Success -> sendFinishedOutputAfterDelay(
        context,
        renderState.offlinePayment
      )

      is StorePaymentOfflineState.Failure -> sendCanceledOutputAfterDelay(
        context,
        renderState.offlineErrorReason
      )
    }
    // The screen depends only on the state, whichever worker is running.
    return toScreen(renderState, context, renderProps.createPaymentProps)
  }

  /**
   * Returning null means no state survives process death.
   */
  override fun snapshotState(state: StorePaymentOfflineState): Snapshot? = null

  /**
   * Encrypting and Storing show the same processing screen, built from the payment's source type
   * and card details.
   */
  private fun toScreen(
    renderState: StorePaymentOfflineState,
    context: RenderContext,
    props: CreatePaymentProperties
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    val bodyScreen: MobilePaymentsSdkScreen
    when (renderState) {
      is StorePaymentOfflineState.Encrypting ->
        bodyScreen = offlineUiHelper.createProcessingScreen(
          props,
          renderState.offlinePayment.sourceType,
          renderState.offlinePayment.cardDetails
        )

      is StorePaymentOfflineState.Storing ->
        bodyScreen = offlineUiHelper.createProcessingScreen(
          props,
          renderState.offlineStorageInput.offlinePayment.sourceType,
          renderState.offlineStorageInput.offlinePayment.cardDetails
        )

      is StorePaymentOfflineState.Success ->
        bodyScreen = offlineUiHelper.createSuccessScreen(
          props,
          renderState.offlinePayment
        )

      is StorePaymentOfflineState.Failure ->
        bodyScreen = offlineUiHelper.createFailureScreen(
          props,
          renderState.offlineErrorReason,
          context.eventHandler {
            // A user action on the failure screen cancels at once, before the 30-second timeout
            // fires.
            setOutput(
              OfflinePaymentCanceled(
                CanceledReason.UserCanceledAfterFatalError(
                  renderState.offlineErrorReason
                )
              )
            )
          }
        )
    }
    return MarketStackScreen(body = bodyScreen, listOf())
  }

  /**
   * Runs the encrypter once under a fixed key, so re-renders in the Encrypting state reuse the
   * running worker instead of starting a new one.
   */
  private fun encryptPayload(
    context: RenderContext,
    payload: PaymentPayload,
    offlinePayment: OfflinePayment,
    createPaymentProperties: CreatePaymentProperties
  ) {
    context
      .runningWorker(
        worker = Worker.from { payloadEncrypter.encryptPayload(payload) },
        key = ENCRYPT_PAYLOAD_WORKER
      ) {
        action {
          when (it) {
            is EncryptedPayloadResult.Failure -> {
              // Failures are logged with the local id, a log string of the payload and the error
              // text.
              with(analytics) {
                logEvent(
                  OfflinePaymentEvent.EncryptPaymentPayloadFailure(
                    offlinePayment.localId,
                    payload.toLogString(),
                    it.error.toString()
                  )
                )
              }
              // The same reason goes into both the Failure state and the immediate fatal-error
              // output, so the screen and the parent see the same error.
              val fatalErrorReason = OfflineReason.EncryptionFailed(it.error)
              state = StorePaymentOfflineState.Failure(fatalErrorReason)
              setOutput(
                OfflinePaymentFatalError(
                  fatalErrorReason
                )
              )
            }

            is EncryptedPayloadResult.Success -> {
              with(analytics) {
                logEvent(
                  OfflinePaymentEvent.EncryptPaymentPayloadSuccess(
                    offlinePayment.localId,
                    payload.toLogString()
                  )
                )
              }

              // The payment id pairs the server id with the local id, and the encrypted payloads
              // are attached as they are.
              val storeAndForwardV2Payment = StoreAndForwardV2Payment.Builder()
                .payment_id(IdPair(offlinePayment.id, offlinePayment.localId))
                .merchant_token(merchantToken)
                .unit_token(unitToken)
                .encrypted_payment_requests(it.encryptedPayloads)
                .build()
              // requireNotNull throws IllegalArgumentException if the payload has no idempotency
              // key or the attribution has no application id, and in that case the state does not
              // advance.
              val offlineStorageInput =
                OfflineStorageInput(
                  offlinePayment = offlinePayment,
                  idempotencyKey = requireNotNull(payload.idempotencyKey),
                  storeAndForwardV2Payment = storeAndForwardV2Payment,
                  applicationId = requireNotNull(createPaymentProperties.attribution.applicationId)
                )
              // The move to Storing makes the next render start the storage worker.
              state = StorePaymentOfflineState.Storing(offlineStorageInput)
            }
          }
        }
      }
  }

  /**
   * Stores the payment once under a fixed key, and the result decides between Success and Failure.
   */
  private fun storeOfflinePayment(
    context: RenderContext,
    offlineStorageInput: OfflineStorageInput
  ) {
    context
      .runningWorker(
        worker = Worker.from {
          offlineStorage.storePayment(offlineStorageInput = offlineStorageInput)
        },
        key = STORE_PAYMENT_WORKER
      ) {
        action {
          // The when expression yields the new state, so both branches must end with a state
          // value.
          state = when (it) {
            is StorageSuccess -> {
              StorePaymentOfflineState.Success(
                offlinePayment = offlineStorageInput.offlinePayment
              )
            }

            is StorageError -> {

              // The storage error message is carried into the fatal reason.
              val fatalErrorReason = OfflineReason.OfflineStorageFailed(it.message)

              // The output is emitted before the state changes, in the same action.
              setOutput(
                OfflinePaymentFatalError(
                  fatalErrorReason
                )
              )
              StorePaymentOfflineState.Failure(fatalErrorReason)
            }
          }
        }
      }
  }

  /**
   * Declared on every render in the Success state, and the fixed timer key keeps one timer running
   * across those renders.
   */
  private fun sendFinishedOutputAfterDelay(
    context: RenderContext,
    offlinePayment: OfflinePayment
  ) {
    // After 2,000 ms, that is 2 seconds of success screen, the stored payment is emitted as
    // output.
    context.runningWorker(
      Worker.timer(SUCCESS_SCREEN_TIMEOUT_MS, SUCCESS_DELAYED_WORKER_KEY)
    ) {
      action {
        setOutput(OfflinePaymentStored(offlinePayment = offlinePayment))
      }
    }
  }

  /**
   * Declared while in the Failure state, so the timeout stops if the workflow leaves that state.
   */
  private fun sendCanceledOutputAfterDelay(
    context: RenderContext,
    error: FatalErrorReason
  ) {
    // After 30,000 ms, that is 30 seconds with no user action, a cancel carrying the original
    // error is emitted.
    context.runningWorker(
      Worker.timer(
        FATAL_ERROR_TIMEOUT_MS,
        FATAL_ERROR_DELAYED_WORKER_KEY
      )
    ) {
      action {
        setOutput(
          OfflinePaymentCanceled(
            CanceledReason.FatalErrorNoInteractionTimeout(error)
          )
        )
      }
    }
  }

  /**
   * Sends one analytics event for each distinct state value.
   */
  private fun logState(
    context: RenderContext,
    state: StorePaymentOfflineState
  ) {
    // The key includes the state's hash code, so the event fires once per state. Data-class
    // equality means re-rendering an equal state keeps the same key and does not log again.
    context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      with(analytics) {
        logEvent(OfflinePaymentEvent.StorePaymentOfflineRenderEvent(state.toString()))
      }
    }
  }

  /**
   * The worker keys keep each worker unique within a render. The timer keys identify the timer
   * workers.
   */
  companion object {
    const val STORE_PAYMENT_WORKER = "store-payment-worker"
    const val ENCRYPT_PAYLOAD_WORKER = "encrypt-payload-worker"
    const val RENDER_STATE_ANALYTICS = "log-render-state"

    const val SUCCESS_DELAYED_WORKER_KEY = "success-delayed-worker"
    /**
     * Time in milliseconds that the success screen stays up before the stored output is sent.
     */
    const val SUCCESS_SCREEN_TIMEOUT_MS = 2_000L

    const val FATAL_ERROR_DELAYED_WORKER_KEY = "fatal-error-delayed-worker"

    /**
     * Time in milliseconds that the failure screen waits for user action before cancelling on its
     * own.
     */
    const val FATAL_ERROR_TIMEOUT_MS = 30_000L
  }
}
