/*
 * Runs one payment from start to end. It picks a starting state from the props, then renders one
 * of three things: the payment UI child workflow, a child workflow that stores the payment
 * offline, or a failure screen. Create props pass through the processing decider, which can send
 * the workflow straight to a fatal error state, while complete props go straight to the payment
 * engine. A payload returned by the payment UI moves the workflow to offline storage. Other
 * results end it with a finished, canceled or NFC timeout output, and also report connectivity
 * signals to the health monitor. No state is snapshotted, so a restored workflow starts again from
 * initialState.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.location.LocationProvider
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.FinishedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineProps
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorState.FatalError
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorState.RenderingPaymentEngine
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorState.StoringPaymentOffline
import com.squareup.sdk.mobilepayments.payment.orchestrator.ProcessingDecider.ProcessingDecision
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as the PaymentOrchestratorWorkflow implementation, with a single instance for each
 * logged-in scope, so its injected collaborators are shared by every payment run in that scope.
 */
@ContributesBinding(LoggedInScope::class, PaymentOrchestratorWorkflow::class)
@SingleIn(LoggedInScope::class)
class RealPaymentOrchestratorWorkflow @Inject constructor(
  private val paymentUiWorkflow: PaymentUiWorkflow,
  private val storePaymentOfflineWorkflow: StorePaymentOfflineWorkflow,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val offlineUiHelper: OfflineUiHelper,
  private val locationProvider: LocationProvider,
  private val cardreaders: Cardreaders,
  private val processingDecider: RealProcessingDecider
) : StatefulWorkflow<PaymentOrchestratorProperties, PaymentOrchestratorState, PaymentOrchestratorOutput, MarketStackScreen<MobilePaymentsSdkScreen, *>>(),
  PaymentOrchestratorWorkflow {

  /**
   * The snapshot argument is never read, which matches snapshotState always returning null.
   */
  override fun initialState(
    props: PaymentOrchestratorProperties,
    snapshot: Snapshot?
  ): PaymentOrchestratorState {
    return when (props) {
      is PaymentOrchestratorCompleteProperties -> {
        // The complete path never consults the processing decider, so it can never begin in the
        // FatalError state.
        RenderingPaymentEngine(
          PaymentEngineProperties.CompletePaymentProperties(
            props.clientTrackingId,
            props.paymentId,
            props.buyerLocale,
            false,
            null,
            false
          )
        )
      }

      is PaymentOrchestratorCreateProperties -> {
        // The decision depends only on the requested processing mode and the amount in the API
        // parameters.
        val processingDecision =
          processingDecider.howToProcessPayment(
            desiredProcessingMode = props.apiParameters.processingMode,
            amountMoney = props.apiParameters.amountMoney.amount
          )
        val shouldProcessOffline = processingDecision.wouldProcessOffline()
        // Engine properties are built even when the decision is fatal, because the FatalError
        // state keeps them. The failure screen needs them, and the cancel output reads
        // processOffline from them.
        val engineProperties = createPaymentEngineProperties(props, shouldProcessOffline)
        when (processingDecision) {
          is ProcessingDecision.FatalError -> {
            FatalError(processingDecision.fatalErrorReason, engineProperties)
          }
          else -> RenderingPaymentEngine(engineProperties)
        }
      }
    }
  }

  private fun createPaymentEngineProperties(
    properties: PaymentOrchestratorCreateProperties,
    shouldProcessOffline: Boolean
  ): PaymentEngineProperties.CreatePaymentProperties {
    // Track the payment by its attempt id when one is given, otherwise by its idempotency key.
    val clientTrackingId = with(properties.apiParameters) {
      // Precondition: if paymentAttemptId is null or empty, idempotencyKey must be non-null, or
      // the !! throws. For example, paymentAttemptId = "" falls through to idempotencyKey.
      if (!paymentAttemptId.isNullOrEmpty()) paymentAttemptId!! else idempotencyKey!!
    }
    // The ECR flag comes from the same offline decision, and the location is read once here, when
    // the payment is created.
    return PaymentEngineProperties.CreatePaymentProperties(
      paymentParameters = properties.apiParameters.toInternalPaymentParameters().copy(
        useEcr = shouldUseEcr(shouldProcessOffline),
      ),
      attribution = properties.attribution,
      buyerLocale = properties.buyerLocale,
      processOffline = shouldProcessOffline,
      location = locationProvider.getLocation(),
      idempotencyKeyProvider = properties.idempotencyKeyProvider,
      clientTrackingId = clientTrackingId
    )
  }

  /**
   * Each state maps to exactly one screen source, so moving between states also swaps which child
   * workflow is running.
   */
  override fun render(
    renderProps: PaymentOrchestratorProperties,
    renderState: PaymentOrchestratorState,
    context: RenderContext
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> =
    when (renderState) {
      is RenderingPaymentEngine -> {
        context.runningPaymentEngine(renderState)
      }
      is StoringPaymentOffline -> {
        context.storingPaymentOffline(renderState)
      }
      is FatalError -> {
        val reason = renderState.fatalErrorReason
        // The cancel handler is the only way out of FatalError. It emits PaymentCanceled with
        // UserCanceledAfterFatalError, carrying the stored reason and the offline flag.
        offlineUiHelper.createFailureMarketStackScreen(
          props = renderState.engineProps,
          fatalErrorReason = reason,
          cancelHandler = context.eventHandler("RealPaymentOrchestratorWorkflow.kt:229") {
            setOutput(
              PaymentOrchestratorOutput.PaymentResult.PaymentCanceled(
                CanceledReason.UserCanceledAfterFatalError(reason),
                offlineMode = state.engineProps.processOffline
              )
            )
          }
        )
      }
    }

  /**
   * With null here, an interrupted orchestration cannot resume mid-payment.
   */
  override fun snapshotState(state: PaymentOrchestratorState): Snapshot? = null

  /**
   * The fixed key keeps the same payment UI child instance alive across renders while the state
   * stays RenderingPaymentEngine.
   */
  private fun RenderContext.runningPaymentEngine(
    outputState: RenderingPaymentEngine
  ) = renderChild(paymentUiWorkflow, outputState.engineProps, PAYMENT_UI_KEY) { payload ->
    action(name = "RealPaymentOrchestrator Action. PaymentEngine output: ${payload.javaClass.simpleName}") {
      when (payload) {
        is PaymentPayload -> {
          // Relies on a PaymentPayload arriving only when the engine was started with create
          // properties. Otherwise the cast throws. The workflow moves to offline storage without
          // emitting output.
          state =
            StoringPaymentOffline(payload, state.engineProps as PaymentEngineProperties.CreatePaymentProperties)
        }
        is FinishedOnlinePayment -> {
          // A finished online payment counts as a successful server response before the result is
          // passed up.
          networkAndSystemHealthMonitor.observedOnline200FromServer()
          setOutput(PaymentResult.PaymentFinished(payload.connectPayment.toPayment()))
        }

        is Result.Canceled -> {

          // A network or server error the user canceled after forces a connectivity check of the
          // matching error type. Every other cancel reason skips the check, and the canceled
          // output is emitted in all cases.
          when (val reason = payload.reason) {
            is CanceledReason.UserCanceledAfterRetryableError -> {
              when (val error = reason.error) {
                is RetryableErrorReason.RetryableNetworkErrorReason -> {
                  when (error) {
                    is RetryableErrorReason.RetryableNetworkErrorReason.NetworkError -> {
                      networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(OutageObserver.ErrorType.NETWORK_ERROR)
                    }
                    is RetryableErrorReason.RetryableNetworkErrorReason.ServerError -> {
                      networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(OutageObserver.ErrorType.SERVER_ERROR)
                    }
                    else -> {
                    }
                  }
                }
                else -> {
                  // Other errors doesn't require any network check
                }
              }
            }
            else -> {
            }
          }
          // The failed payment, when present, is converted the same way as a finished one, and the
          // engine's errors are passed through unchanged.
          setOutput(
            PaymentResult.PaymentCanceled(
              reason = payload.reason,
              offlineMode = state.engineProps.processOffline,
              errors = payload.errors,
              failedPayment = payload.failedPayment?.toPayment()
            )
          )
        }
        is Event.FatalError -> {
          // A server fatal error still shows the server was reachable, so it is recorded as
          // online. State and output stay unchanged here, so the payment UI child keeps rendering.
          when (payload.reason) {
            is FatalErrorReason.ServerFatalErrorReason -> networkAndSystemHealthMonitor.observedOnline200FromServer()
            else -> { /* Nothing interesting to do */
            }
          }
        }
        is Event.NfcTimeout -> {
          // The NFC timeout is passed up with the flags from the engine event, not from this
          // workflow's properties.
          setOutput(
            PaymentOrchestratorOutput.NfcTimeout(
              inCardNotPresentFlow = payload.inCardNotPresentFlow,
              offlineMode = payload.offlineMode
            )
          )
        }
        else -> {
        }
      }
    }
  }

  /**
   * Hands the payload and the create properties from the StoringPaymentOffline state to the
   * storage child under its own key.
   */
  private fun RenderContext.storingPaymentOffline(
    outputState: StoringPaymentOffline
  ) =
    renderChild(
      storePaymentOfflineWorkflow,
      props = StorePaymentOfflineProps(
        paymentPayload = outputState.payload,
        paymentEngineProperties = outputState.engineProps
      ),
      key = STORE_PAYMENT_OFFLINE_KEY
    ) { output ->
      action(name = "RealPaymentOrchestratorWorkflow.kt:202") {
        when (output) {
          is StorePaymentOfflineOutput.OfflinePaymentStored -> {
            // A stored offline payment ends the orchestration as finished, exactly like an online
            // one.
            setOutput(PaymentResult.PaymentFinished(output.payment))
          }
          is StorePaymentOfflineOutput.OfflinePaymentFatalError -> {
          }
          is StorePaymentOfflineOutput.OfflinePaymentCanceled -> {
            // offlineMode is fixed to true here because this state is only reached through an
            // engine payload meant for offline storage.
            setOutput(
              PaymentResult.PaymentCanceled(
                reason = output.reason,
                offlineMode = true
              )
            )
          }
        }
      }
    }

  /**
   * Examples: offline gives false. Two readers make singleOrNull return null, giving false.
   * Exactly one embedded reader that is connected and tap-ready gives true.
   */
  private fun shouldUseEcr(processOffline: Boolean): Boolean {
    if (processOffline) return false

    // Allow ECR if there is a single connected embedded reader.
    val cardreaders = cardreaders.currentCardreadersState.allCardreaders
    val cardreader = cardreaders.singleOrNull() ?: return false
    return cardreader.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier &&
      cardreader is Cardreader.Connected &&
      cardreader.interactionReadiness.emvTapReady is Readiness.Ready
  }

  companion object {
    /**
     * Distinct keys keep the two child workflows separate in the render tree.
     */
    const val PAYMENT_UI_KEY: String = "payment-ui-workflow"
    const val STORE_PAYMENT_OFFLINE_KEY: String = "store-payment-offline-key"
  }
}
