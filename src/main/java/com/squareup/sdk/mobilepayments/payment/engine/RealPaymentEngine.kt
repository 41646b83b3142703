/*
 * Runs a single payment as a stateful workflow. initialState picks the first PaymentEngineState
 * from the props, including jumping straight into a swipe or emoney step when a continuation is
 * given. Each render pass logs the state, arms a no-interaction timeout, starts the background and
 * camera listeners for in-payment states, and then either renders a child workflow (EMV, manual
 * entry, emoney, QR scan, async transaction, key fetch) or runs a keyed worker (create or complete
 * payment, delayed approval, offline payload). Child outputs and worker results become actions
 * from actionFactory that move to the next state. toRendering builds the rendering for states that
 * no child renders.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.NotReady.FirmwareUpdateNotReady
import com.squareup.cardreaders.Readiness.NotReady.InteractionNotSupported
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.Readiness.NotReady.SecureSessionNotReady
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.toCardEntryMethods
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.CheckBalanceContinuation
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.NoContinuation
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.SwipeContinuation
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyCheckBalanceProps
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyPaymentProcessingProps
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.SessionExpired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.AsyncTransaction
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.CashAppQrScan
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.ManualEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.ManualEntryAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.MultiQrScan
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.QrCodeAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.RecordCardOnFilePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.RecordCashPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.RecordExternalTender
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.RecordHouseAccountPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PinEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Starting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.AsyncTransactionSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardOnFileSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CashSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.ExternalSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.HouseAccountSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.WalletSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.TapToPayAnimating
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.ApprovedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingEbtAccountTypeEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CapturingWithoutCardPresent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.FetchingEbtKey
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingQrPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.OfflinePaymentPayloadCollected
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionProps
import com.squareup.sdk.mobilepayments.payment.engine.di.DaggerPaymentEngineComponent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionData
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType.NONE
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.services.payment.PaymentService
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = PaymentEngine::class)
internal class RealPaymentEngine(
  internal val cardreaderPayments: CardreaderPayments,
  private val backgroundObserver: ApplicationStateObserver,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val features: Features,
  internal val actionFactory: PaymentEngineActionFactory,
  private val emoneyWorkflow: EmoneyWorkflow,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
  private val mainScheduler: Scheduler,
  cardreaders: Cardreaders,
  requestFactory: CreatePaymentRequestFactory,
  qrCodeWorkflow: QrCodeWorkflow,
  cardConverter: CardConverter,
  ecrFeatureNativeInterface: EcrFeatureNativeInterface,
  hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
  base64Encoder: Base64Encoder,
  internal val paymentServiceClient: PaymentServiceClient,
  private val cameraAvailabilityProvider: CameraAvailabilityProvider,
  private val featureFlagsClient: FeatureFlagsClient,
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>(),
  PaymentEngine {

  @Inject constructor(
    @BasedOnEnvironment
    cardreaderPayments: CardreaderPayments,
    backgroundObserver: ApplicationStateObserver,
    analytics: MobilePaymentsSdkAnalytics,
    features: Features,
    actionFactory: PaymentEngineActionFactory,
    emoneyWorkflow: EmoneyWorkflow,
    hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
    hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
    @Main mainScheduler: Scheduler,
    @BasedOnEnvironment
    cardreaders: Cardreaders,
    requestFactory: CreatePaymentRequestFactory,
    qrCodeWorkflow: QrCodeWorkflow,
    cardConverter: CardConverter,
    ecrFeatureNativeInterface: EcrFeatureNativeInterface,
    hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
    base64Encoder: Base64Encoder,
    @BasedOnEnvironment
    paymentService: PaymentService,
    cameraAvailabilityProvider: CameraAvailabilityProvider,
    featureFlagsClient: FeatureFlagsClient,
  ) : this(
    cardreaderPayments,
    backgroundObserver,
    analytics,
    features,
    actionFactory,
    emoneyWorkflow,
    hieroglyphKeyWorkflow,
    hieroglyphRequirementChecker,
    mainScheduler,
    cardreaders,
    requestFactory,
    qrCodeWorkflow,
    cardConverter,
    ecrFeatureNativeInterface,
    hieroglyphKeyEncryptor,
    base64Encoder,
    PaymentServiceClient(paymentService, base64Encoder, requestFactory),
    cameraAvailabilityProvider,
    featureFlagsClient
  )

  /**
   * Built once, when the engine is created, so every render pass uses the same child workflow
   * instances. renderChild then treats them as the same child from pass to pass and keeps their
   * state. The engine's own paymentServiceClient is passed in, so children and engine send
   * requests through one client.
   */
  private val childWorkflows = DaggerPaymentEngineComponent.factory().create(
    paymentServiceClient,
    qrCodeWorkflow,
    cardreaderPayments,
    requestFactory,
    analytics,
    cardConverter,
    ecrFeatureNativeInterface,
    hieroglyphKeyEncryptor,
    base64Encoder,
    cardreaders,
    features,
    featureFlagsClient
  ).childWorkflows

  /** Emits a single value immediately. */
  private val instantWorker: Worker<Unit> = Worker.from { }

  /**
   * The snapshot is ignored, which matches snapshotState returning null: a restored engine always
   * restarts from the props. CreatePaymentProperties can resume in the middle of a flow through a
   * continuation. CompletePaymentProperties always starts by capturing the given payment id.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?
  ): PaymentEngineState {
    return when (props) {
      is CreatePaymentProperties -> {
        // Check to see if payment should start in a midflow state (ie, the method has already been selected)
        when (val continuation = props.firstPartyParameters?.paymentContinuation) {
          // A missing firstPartyParameters and an explicit NoContinuation both lead to the normal
          // start, with no retryable error set.
          null, NoContinuation -> WaitingForMethodSelection()
          is SwipeContinuation -> {
            // Rebuilds the swipe payload that the EMV child would otherwise produce. The fallback
            // type is NONE because the swipe came from the caller and not from a failed chip read.
            val swipePayload = SwipePayload(
              continuation.card,
              continuation.cardBytes,
              NONE,
              readerType = continuation.readerType
            )
            // Offline processing never contacts the server. render turns this state into an
            // immediate payload output through handleOfflinePaymentPayloadCollected.
            if (props.processOffline) {
              OfflinePaymentPayloadCollected(swipePayload, InputMethod.SWIPE, continuation.card)
            } else {
              // A fresh idempotency key is taken from the provider for each initial state. The
              // trailing true marks the state as entered from initialState, so
              // handleAuthorizationWithServer emits the processing output that an earlier action
              // would otherwise have sent.
              AuthorizingWithServer(
                swipePayload,
                props.idempotencyKeyProvider.invoke(),
                true
              )
            }
          }
          is EmoneyContinuation -> {
            // Exhaustive over the two emoney continuation types. A new continuation subtype fails
            // to compile here until it is mapped.
            val requestType = when (continuation) {
              is CheckBalanceContinuation -> EmoneyRequestType.CHECK_BALANCE
              is PaymentProcessingContinuation -> EmoneyRequestType.PAYMENT_PROCESSING
            }
            // The !! cannot fail, because this branch is reached only when firstPartyParameters
            // produced a non-null continuation. checkNotNull throws IllegalStateException when the
            // caller did not supply an idempotency key, so emoney continuations require one.
            ProcessingEmoneyRequest(
              requestType,
              continuation.brandId,
              checkNotNull(props.firstPartyParameters!!.idempotencyKey)
            )
          }
        }
      }
      is CompletePaymentProperties -> CapturingWithoutCardPresent(props.paymentId)
    }
  }

  /**
   * The order matters. Logging and the timeout run for every state. The background and camera
   * listeners are declared only for InPayment states, so reaching ApprovedOnlinePayment,
   * OfflinePaymentPayloadCollected or FatalError stops them, because workers that are not rendered
   * are cancelled. States rendered by a child return early. The rest fall through to toRendering.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext
  ): PaymentEngineRendering {
    // Log every rendered state.
    logState(context, renderState)

    // Declared on every pass. The timer is keyed by the state's hash code, so a new state replaces
    // the running timer, and states that have no timeout drop it.
    setupTimeoutForNoInteraction(context, renderState, renderProps)

    when (renderState) {
      is InPayment -> {
        // Declared on every in-payment pass under a constant key, so the subscription survives
        // state changes inside InPayment and ends when the engine leaves it.
        setupApplicationBackgroundedStateListener(context, renderState)
        // Only takes effect for create-payment props that use ECR. For other props no camera
        // worker is declared.
        handleCameraAvailability(context, renderProps)

        when (renderState) {
          is WaitingForMethodSelection -> {
            // Assumes method selection only happens with CreatePaymentProperties. Other props
            // would throw ClassCastException here.
            return renderEmvWorkflow(context, renderState, renderProps as CreatePaymentProperties)
          }
          is CollectingManualCardEntry -> {
            // Manual entry also keeps the EMV child running underneath it. See
            // renderManualEntryWorkflow.
            return renderManualEntryWorkflow(context, renderState, renderProps as CreatePaymentProperties)
          }
          is AuthorizingWithServer -> {
            // Send the create payment request to the payment server.
            handleAuthorizationWithServer(context, renderState, renderProps as CreatePaymentProperties)
          }
          is CapturingWithoutCardPresent -> {
            // Runs the capture worker. The rendering still comes from toRendering: a processing
            // screen, or an emoney success when tmnPaymentData is present.
            completePayment(context, renderState, renderProps as CompletePaymentProperties)
          }
          is RetryableNetworkError, is AwaitingPinEntry -> noopHandledByRendering()
          is FetchingEbtKey -> handleFetchingEbtKey(context)
          is AwaitingEbtAccountTypeEntry -> noopHandledByRendering()
          is Processing -> {
            // Every Processing subtype is rendered by a child workflow, so toRendering's
            // Processing branch is not reached from here.
            return handleProcessing(context, renderState, renderProps as CreatePaymentProperties)
          }
        }
      }
      is ApprovedOnlinePayment -> handleApproved(context)
      is OfflinePaymentPayloadCollected -> handleOfflinePaymentPayloadCollected(context)
      is FatalError -> noopHandledByRendering()
    }
    // Builds the rendering for states whose behaviour lives in workers or in the rendering itself,
    // such as AuthorizingWithServer, FatalError and ApprovedOnlinePayment.
    return toRendering(renderState, context, renderProps)
  }

  /**
   * Renders the EMV child workflow and maps its rendering to a [PaymentEngineRendering].
   */
  private fun renderEmvWorkflow(
    context: RenderContext,
    renderState: InPayment,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The key is the child's class name, and this method is called for WaitingForMethodSelection,
    // CollectingManualCardEntry and ProcessingEmv alike. Because of that shared key, the same EMV
    // child instance, with its reader interaction, survives moves between those three states
    // instead of being restarted.
    val emvRendering = context.renderChild(
      childWorkflows.emvWorkflow,
      props,
      childWorkflows.emvWorkflow::class.java.simpleName
    ) { output: EmvWorkflowOutput ->
      when (output) {
        is EmvWorkflowOutput.Event.PaymentNoLongerCancelable -> {
          // Tells the engine that the payment can no longer be canceled. The same action is used
          // for the AuthorizingWithServer event below.
          actionFactory.processingEmvStateNotCancelable()
        }
        is EmvWorkflowOutput.Event.NfcTimeout -> {
          // The NFC timeout is turned into an engine action rather than being handled inside the
          // child.
          actionFactory.nfcTimeout()
        }
        is EmvWorkflowOutput.Event.Processing -> {
          // Moves the engine into EMV processing, carrying the input method and whether canceling
          // is still allowed.
          actionFactory.beginEmvProcessing(output.inputMethod, output.isCancelable)
        }
        is EmvWorkflowOutput.Event.CollectingPin -> {
          // PIN collection uses the same transition as Processing. The PIN screen itself comes
          // from the child's PinEntryInProgress rendering.
          actionFactory.beginEmvProcessing(output.inputMethod, output.isCancelable)
        }
        is EmvWorkflowOutput.Event.RetryableError -> {
          // Reader errors and network errors lead to different engine actions. Each carries its
          // reason, so the rendering can show the right retry message.
          when (val reason = output.reason) {
            is RetryableErrorReason.RetryableReaderErrorReason ->
              actionFactory.showRetryableReaderError(reason)
            is RetryableErrorReason.RetryableNetworkErrorReason ->
              actionFactory.showRetryableNetworkError(reason)
          }
        }
        is EmvWorkflowOutput.Result.Canceled -> {
          actionFactory.cancelPayment(output.reason)
        }
        is EmvWorkflowOutput.Result.CardSwiped -> {
          // A swipe either becomes an offline payload or a server authorization. The raw card data
          // is copied into a byte array for the SwipePayload, keeping the reader type so a later
          // success can report it.
          if (props.processOffline) {
            actionFactory.processSwipeOffline(output.successfulSwipe, output.fallbackType)
          } else {
            actionFactory.authorizeSwipe(
              SwipePayload(
                output.successfulSwipe.cardDescription,
                output.successfulSwipe.cardData.toByteArray(),
                output.fallbackType,
                readerType = output.successfulSwipe.cardreaderType
              )
            )
          }
        }
        is EmvWorkflowOutput.Result.FatalError -> {
          // Passes the child's errors and any payment it created, so the fatal rendering can show
          // card details from that payment.
          actionFactory.showFatalError(output.reason, output.errors, output.connectPayment)
        }
        is EmvWorkflowOutput.Event.NoReadersAvailable -> {
          // Carries the latest readiness so the engine can tell why no reader can be used.
          actionFactory.noReadersAvailable(output.latestReadiness)
        }
        is EmvWorkflowOutput.Result.EmvPaymentFailure -> handleCreatePaymentFailure(output.failure)
        is EmvWorkflowOutput.Result.EmvPaymentSuccess -> {
          // The reader type and the signature request come from the reader result. QR, async and
          // capture successes pass null and false instead.
          actionFactory.handleSuccessfulPayment(
            output.connectPayment, output.readerType, output.readerRequestsSignature
          )
        }
        is EmvWorkflowOutput.Result.VasResponseOutput -> {
          // Forwards the reader's VAS response as an engine output instead of treating it as a
          // payment.
          actionFactory.outputReaderVasPayment(output.readerVasResponse)
        }
        is EmvWorkflowOutput.Result.OfflineEmvResult -> {
          // Passes an offline EMV payload straight on to the parent. No server call is made for
          // it.
          actionFactory.forwardPaymentPayloadToParent(output.payload)
        }
        is EmvWorkflowOutput.Event.AuthorizingWithServer -> {
          // The AuthorizingWithServer event only locks cancellation here. This engine does not
          // enter its own AuthorizingWithServer state for it.
          actionFactory.processingEmvStateNotCancelable()
        }
      }
    }

    // If the reader requested card insertion, render the retryable error from the state.
    return if (renderState is WaitingForMethodSelection
      && renderState.retryableErrorReason == RetryableReaderErrorReason.InsertionRequired
    ) {
      // toRendering turns the state's InsertionRequired reason into a RetryableError with
      // engine-level cancel and retry handlers, hiding the EMV child's own rendering.
      toRendering(renderState, context, props)
    } else {
      // In every other case, including ProcessingEmv and CollectingManualCardEntry, the screen
      // follows the EMV child.
      toPaymentEngineRendering(emvRendering, context, props)
    }
  }

  /**
   * Renders the EMV child first, so the reader flow keeps running and its handlers stay valid,
   * then shows the manual entry child's rendering in its place.
   */
  private fun renderManualEntryWorkflow(
    context: RenderContext,
    state: CollectingManualCardEntry,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The EMV rendering is not displayed. It is kept only to reach its restartNfcHandler if manual
    // entry is canceled.
    val rendering = renderEmvWorkflow(context, state, props)

    // The manual entry child's rendering is returned directly, which is why toRendering never
    // expects to build one for CollectingManualCardEntry.
    return context.renderChild(
      childWorkflows.manualEntry,
      props,
      ManualEntryWorkflow::class.java.simpleName
    ) { result ->
      when (result) {
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryComplete -> {
          // Sends the entered card payload for server authorization.
          actionFactory.authorizeManualEntry(result.payload)
        }
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryCanceled -> {
          // Restart NFC before returning to method selection.
          if (rendering is PaymentEngineRendering.Starting) {
            // NFC is restarted only when the EMV child was still in its Starting rendering. In any
            // other rendering there is no restart handler to call.
            rendering.restartNfcHandler.invoke()
          }

          // Goes back to method selection after NFC has been restarted.
          actionFactory.returnToMethodSelection()
        }
      }
    }
  }

  /**
   * Builds the emoney child's props from the state on every pass, so a change of brand or
   * idempotency key in the state reaches the child on the next render.
   */
  private fun renderEmoneyWorkflow(
    context: RenderContext,
    state: ProcessingEmoneyRequest,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The request type stored in the state decides whether the child checks a balance or takes a
    // payment.
    val emoneyProps: EmoneyWorkflowProps = when (state.requestType) {
      // A balance check needs only the currency, not the amount.
      EmoneyRequestType.CHECK_BALANCE -> EmoneyCheckBalanceProps(
        props.paymentParameters.amountMoney.currency,
        state.brandId
      )
      // A payment needs the full amount, the proposal idempotency key from the state, and the
      // original props.
      EmoneyRequestType.PAYMENT_PROCESSING -> EmoneyPaymentProcessingProps(
        props.paymentParameters.amountMoney,
        state.brandId,
        state.paymentProposalIdempotencyKey,
        props
      )
    }

    // Maps each emoney outcome to an engine action. Reader and user cancellations become
    // cancelPayment with the matching reason, and proposal failures go through
    // handleCreatePaymentProposalFailure.
    return context.renderChild(
      emoneyWorkflow,
      emoneyProps,
      emoneyWorkflow::class.java.simpleName
    ) { output: EmoneyWorkflowOutput ->
      when (output) {
        is EmoneyWorkflowOutput.CheckBalanceComplete -> {
          // Balance checks end through their own complete and cancel actions, not through the
          // payment success path.
          actionFactory.completeCheckBalance()
        }
        is EmoneyWorkflowOutput.CheckBalanceCancel -> {
          // Ends a canceled balance check with its own action, separate from payment cancellation.
          actionFactory.cancelCheckBalance()
        }
        is EmoneyWorkflowOutput.PaymentProcessingComplete -> {
          // Payment success goes through the emoney-specific finish action rather than
          // handleSuccessfulPayment.
          actionFactory.finishSuccessfulEmoneyPayment(output.connectPayment)
        }
        is EmoneyWorkflowOutput.PaymentProcessingReaderCancel -> {
          // A cancel that comes from the reader is reported as an ordinary user cancel.
          actionFactory.cancelPayment(CanceledReason.UserCanceled)
        }
        is EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError -> {
          // The child's error reason is kept inside the canceled reason, so the caller learns
          // which retryable error the user gave up on.
          actionFactory.cancelPayment(CanceledReason.EmoneyUserCanceledAfterRetryableError(output.reason))
        }
        is EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError -> {
          // Same as above, for a user who canceled after a fatal error.
          actionFactory.cancelPayment(CanceledReason.EmoneyUserCanceledAfterFatalError(output.reason))
        }
        is EmoneyWorkflowOutput.PaymentInteractionError.ErrorStartingTmnInteraction -> {
          // Maps the readiness that blocked the interaction to an action. Most cases go back to
          // method selection.
          handleErrorStartingInteractionReason(output.reason)
        }
        is EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn -> {
          // Losing the reader during the interaction is fatal for the payment.
          actionFactory.showFatalError(CardReaderRemoved)
        }
        is EmoneyWorkflowOutput.PaymentProcessingFailure -> {
          // Proposal failures use their own mapping, which also handles an empty error list.
          handleCreatePaymentProposalFailure(output.failure)
        }
        EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey -> {
          // Replaces the proposal idempotency key in the state. The next render builds new props
          // with the new key, so the child's following proposal uses it.
          actionFactory.generateNewPaymentProposalIdempotencyKey()
        }
      }
    }
  }

  /**
   * Props are rebuilt every render from the amount, the state's push payment type and buyer, and a
   * factory lambda.
   */
  private fun renderQrScanWorkflow(
    context: RenderContext,
    state: ProcessingQrPayment,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The lambda delays building CreatePaymentParameters until the child has scanned source data.
    // It then uses the state's thirdPartyIdempotencyKey, so every request from this state shares
    // one key.
    val qrProps = QrScanProps(
      props.paymentParameters.amountMoney,
      state.type,
      { sourceData ->
        CreatePaymentParameterFactory.toCreatePaymentParameters(
          props,
          cardreaderPayments,
          CreatePaymentParameters.SourceDataParameters.forQrScan(sourceData),
          state.thirdPartyIdempotencyKey
        )
      },
      state.buyer
    )

    return context.renderChild(
      childWorkflows.qrScan,
      qrProps,
      QrScanWorkflow::class.java.simpleName
    ) { result ->
      when (result) {
        is QrScanOutput.PaymentFailure -> {
          // QR failures use the same mapping as card create-payment failures.
          handleCreatePaymentFailure(result.failure)
        }
        is QrScanOutput.Success -> {
          // A QR payment has no reader and never asks for a signature, hence null and false.
          actionFactory.handleSuccessfulPayment(result.connectPayment, null, false)
        }
        is QrScanOutput.Canceled -> {
          // Every cancel from the QR flow is reported as a user cancel.
          actionFactory.cancelPayment(UserCanceled)
        }
      }
    }
  }

  /**
   * Unlike the QR flow, the create-payment parameters are built eagerly on each render, because
   * the async transaction type is already known from the state.
   */
  private fun renderAsyncTransactionWorkflow(
    context: RenderContext,
    state: ProcessingAsyncTransaction,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The state's type is converted to an AsyncTransactionData type inside the
    // AsyncTransactionData.Type scope, where its toAsyncTransactionType extension is available.
    val asyncProps = AsyncTransactionProps(
      CreatePaymentParameterFactory.toCreatePaymentParameters(
        props,
        cardreaderPayments,
        CreatePaymentParameters.SourceDataParameters.forAsyncTransaction(
          AsyncTransactionData(
            with(AsyncTransactionData.Type) { state.type.toAsyncTransactionType() }
          )
        ),
        state.thirdPartyIdempotencyKey
      )
    )

    // Success, failure and cancel are handled exactly as in the QR flow.
    return context.renderChild(
      childWorkflows.asyncTransactionWorkflow,
      asyncProps,
      childWorkflows.asyncTransactionWorkflow::class.java.simpleName
    ) { result ->
      when (result) {
        is AsyncTransactionOutput.Failure -> {
          handleCreatePaymentFailure(result.failure)
        }
        is AsyncTransactionOutput.Success -> {
          actionFactory.handleSuccessfulPayment(result.connectPayment, null, false)
        }

        is AsyncTransactionOutput.Canceled -> {
          actionFactory.cancelPayment(UserCanceled)
        }
      }
    }
  }

  /**
   * Keeps the success screen up for SUCCESS_SCREEN_TIMEOUT_MS (2000 ms) before finishing.
   */
  private fun handleApproved(context: RenderContext) {
    // The delay runs on the main scheduler. Because the worker is keyed by a constant, later
    // render passes in ApprovedOnlinePayment reuse the running delay instead of starting it again,
    // so the finish action fires once, about 2 s after approval.
    val flowWithCompletionDelay = Single.just(Unit)
      .delay(SUCCESS_SCREEN_TIMEOUT_MS, TimeUnit.MILLISECONDS, mainScheduler)
      .asWorker()
    context.runningWorker(flowWithCompletionDelay, DELAYED_APPROVE_WORKER_KEY) {
      // Runs when the delay ends and finishes the successful payment.
      actionFactory.finishSuccessfulPayment()
    }
  }

  /**
   * Captures an already created payment, given by the id held in the state. Online and offline
   * paths use different worker keys.
   */
  private fun completePayment(
    context: RenderContext,
    renderState: CapturingWithoutCardPresent,
    renderProps: CompletePaymentProperties
  ) {
    // The second parameter is null for every capture made here.
    val completePaymentParametersFree = CompletePaymentParameters(renderState.paymentId, null)

    // Offline, the capture parameters are handed to an action immediately through the one-shot
    // instant worker. No network call is made.
    if (renderProps.processOffline) {
      context.runningWorker(
        instantWorker,
        COMPLETE_PAYMENT_OFFLINE_WORKER_KEY
      ) {
        actionFactory.completeCardNotPresentPaymentOffline(completePaymentParametersFree)
      }
    } else {
      // The call runs inside the worker, so it starts when the worker is first declared. It is not
      // repeated on later render passes while the state stays CapturingWithoutCardPresent.
      val completePaymentWorkerFree =
        Worker.from { paymentServiceClient.completePayment(completePaymentParametersFree) }

      // Maps each capture result. Authorization failures become SessionExpired, network and server
      // errors become retryable, and anything else is fatal.
      context.runningWorker(completePaymentWorkerFree, COMPLETE_PAYMENT_ONLINE_WORKER_KEY) { operationResult ->
        log { "Complete payment result: ${operationResult::class.simpleName}" }

        when (operationResult) {
          is CompletePaymentResult.SuccessfulPayment -> {
            // A capture has no reader data, so the reader type is null and no signature is
            // requested.
            actionFactory.handleSuccessfulPayment(operationResult.connectPayment, null, false)
          }
          is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> {
            // Authorization failure during capture is shown as an expired session.
            actionFactory.showFatalError(SessionExpired)
          }
          is CompletePaymentResult.PaymentFailure.SdkInternalError -> {
            // Uses the first error, so SdkInternalError results are expected to carry at least one
            // error, because first() throws NoSuchElementException on an empty list.
            actionFactory.showFatalError(InvalidRequestError(operationResult.errors.first()))
          }
          is CompletePaymentResult.PaymentFailure.NetworkError -> {
            // Network and server errors lead to the retryable error state, where the rendering
            // offers retry or cancel.
            actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError)
          }
          is CompletePaymentResult.PaymentFailure.ServerError -> {
            actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError)
          }
        }
      }
    }
  }

  /**
   * The instant worker runs once while the state lasts, so the offline payload is sent exactly
   * once even though render is called many times.
   */
  private fun handleOfflinePaymentPayloadCollected(context: RenderContext) {
    context.runningWorker(
      instantWorker,
      CREATE_PAYMENT_PAYLOAD_OUTPUT_WORKER_KEY
    ) {
      actionFactory.sendOfflinePayload()
    }
  }

  /**
   * Sends the create-payment request for a card payload and maps the result to success or to
   * handleCreatePaymentFailure.
   */
  private fun handleAuthorizationWithServer(
    context: RenderContext,
    state: AuthorizingWithServer,
    props: CreatePaymentProperties
  ) {
    // Only a state built by initialState sets this flag. Such a state was not reached through an
    // action, so the processing output has to be emitted here, once, through its own worker key.
    if (state.fromInitialState) {
      context.runningWorker(
        instantWorker,
        PROCESSING_OUTPUT_WORKER_KEY
      ) {
        actionFactory.sendProcessingOutputFromAnInstantWorker()
      }
    }

    // Captured once so that the worker block and the result handler refer to the same payload.
    val payload = state.payload

    // The request parameters are built inside the worker from the props, the payload and the
    // state's idempotency key, so a retry that re-enters this state reuses that key.
    val createPaymentWorker = Worker.from {
      paymentServiceClient.createPayment(
        CreatePaymentParameterFactory.toCreatePaymentParameters(
          props,
          payload,
          cardreaderPayments,
          state.thirdPartyIdempotencyKey
        )
      )
    }

    // The worker key is constant, so only one create-payment call is in flight while the state
    // lasts. Leaving the state cancels a pending call.
    context.runningWorker(createPaymentWorker, CREATE_PAYMENT_WORKER_KEY) { operationResult ->
      log { "Create payment result: ${operationResult::class.simpleName}" }

      when (operationResult) {
        is CreatePaymentResult.SuccessfulPayment -> {
          // Only swipe payloads carry a reader type. Any other payload reports null, and no
          // signature is requested.
          actionFactory.handleSuccessfulPayment(
            operationResult.connectPayment,
            (payload as? SwipePayload)?.readerType,
            false
          )
        }
        is CreatePaymentResult.PaymentFailure -> {
          handleCreatePaymentFailure(operationResult)
        }
      }
    }
  }

  /**
   * Maps the reader readiness that prevented starting an interaction to an action.
   */
  private fun handleErrorStartingInteractionReason(
    notReady: NotReady
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = when (notReady) {
    // Readiness problems that do not point to the card itself send the user back to method
    // selection, where the Starting rendering shows the latest readiness.
    NotConnected,
    NotReady.Tampered,
    is FirmwareUpdateNotReady,
    NotReady.InPayment,
    is SecureSessionNotReady,
    is InteractionNotSupported ->
      actionFactory.returnToMethodSelection()
    // A card left in the reader from an earlier payment leads to a retryable error asking for it
    // to be reinserted.
    NotReady.StaleDippedCard -> {
      actionFactory.showRetryableReaderError(RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion)
    }
    NotReady.MultipleDippedCards -> TODO()
  }

  /**
   * Renders the key child only for its outputs. The screen for FetchingEbtKey comes from
   * toRendering as a processing screen.
   */
  private fun handleFetchingEbtKey(context: RenderContext) {
    context.renderChild(
      hieroglyphKeyWorkflow,
      HieroglyphKeyProperties(false),
      hieroglyphKeyWorkflow::class.java.simpleName
    ) { result: HieroglyphKeyResult ->
      when (result) {
        is HieroglyphKeyReady -> {
          // Once the key is ready, the flow continues through the account-type handler.
          actionFactory.ebtAccountTypeSelectedHandler()
        }

        is HieroglyphKeyFetchError.ServerDenied -> actionFactory.showFatalError(
          FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied,
          emptyList(),
          null
        )
        // A server error while fetching the key can be retried, while a server denial is fatal.
        HieroglyphKeyFetchError.ServerError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError)
        // While the key is refreshing, the engine stays in FetchingEbtKey until a final result
        // arrives.
        HieroglyphKeyRefreshing -> WorkflowAction.noAction()
      }
    }
  }

  /**
   * Dispatches each Processing subtype to its child renderer. Each returns the child's rendering
   * directly.
   */
  private fun handleProcessing(
    context: RenderContext,
    state: Processing,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    return when (state) {
      is ProcessingEmv -> renderEmvWorkflow(context, state, props)
      is ProcessingEmoneyRequest -> renderEmoneyWorkflow(context, state, props)
      is ProcessingQrPayment -> renderQrScanWorkflow(context, state, props)
      is ProcessingAsyncTransaction -> renderAsyncTransactionWorkflow(context, state, props)
    }
  }

  /**
   * Makes it explicit that these states need no worker or child. Their behaviour lives in the
   * handlers of their rendering.
   */
  private fun noopHandledByRendering() {
    // These states are handled entirely by their rendering.
    return
  }

  /**
   * Feature flag for EBT, read on each call.
   */
  private fun isEbtPaymentEnabled() =
    features.isEnabled(Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2)

  /**
   * For ECR payments, the payment is canceled as soon as the camera is reported to be in use.
   */
  private fun handleCameraAvailability(
    context: RenderContext,
    renderProps: PaymentEngineProperties
  ) {
    // useEcr() on the props decides. Other props declare no camera worker, so any running observer
    // stops.
    if (renderProps is CreatePaymentProperties && renderProps.useEcr()) {
      // The filter drops false values, so only a change to in use triggers anything. BUFFER keeps
      // every true emission while the flow is collected. Each one produces a cancel with
      // CameraUsageDetected.
      context.runningWorker(
        cameraAvailabilityProvider.isCameraInUse()
          .filter { it }
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker(),
        CAMERA_OBSERVER_WORKER_KEY
      ) {
        // Cancels with CameraUsageDetected as its reason.
        actionFactory.cancelPayment(CanceledReason.CameraUsageDetected)
      }
    }
  }

  /**
   * The worker key is constant, so the subscription stays up for the whole in-payment phase. The
   * handler is rebuilt each render, so each app state change is reported together with the
   * in-payment state of the latest render.
   */
  private fun setupApplicationBackgroundedStateListener(
    context: RenderContext,
    inPaymentState: InPayment
  ) {
    context.runningWorker(
      backgroundObserver.backgroundedState.asWorker(),
      BACKGROUND_OBSERVER_WORKER_KEY
    ) { appState ->
      actionFactory.handleApplicationStateChange(inPaymentState, appState)
    }
  }

  /**
   * Builds the rendering straight from the state for states that no child renders, attaching
   * engine-level cancel and retry handlers. Each cancel handler carries the CanceledReason that
   * fits its screen.
   */
  private fun toRendering(
    state: PaymentEngineState,
    context: RenderContext,
    props: PaymentEngineProperties
  ): PaymentEngineRendering {
    return when (state) {
      is WaitingForMethodSelection -> {
        // A retryable error stored in WaitingForMethodSelection replaces the start screen with a
        // retryable error screen.
        if (state.retryableErrorReason != null) {
          // Canceling after a failed swipe is reported separately. For example FailedSwipe leads
          // to UserCanceledAfterSwipeFailure, while InsertionRequired leads to UserCanceled.
          val canceledReason = when (state.retryableErrorReason) {
            is RetryableReaderErrorReason.FailedSwipe -> CanceledReason.UserCanceledAfterSwipeFailure
            else -> CanceledReason.UserCanceled
          }
          RetryableError(
            state.retryableErrorReason,
            actionFactory.cancelHandler(context, canceledReason),
            actionFactory.retryHandler(context)
          )
        } else {
          // The start screen lists live card entry methods from reader readiness, the other
          // payment methods filtered by props, and a snapshot of the current readiness value.
          // useEcr is false for non-create props.
          Starting(
            cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
            restartNfcHandler = actionFactory.restartNfcHandler(context),
            cardEntryMethods = cardEntryMethods,
            paymentMethods = getOtherPaymentMethods(context, props),
            latestReadiness = cardreaderPayments.readerReadinessStates.value,
            useEcr = (props as? CreatePaymentProperties)?.paymentParameters?.useEcr ?: false,
          )
        }
      }
      is CollectingManualCardEntry -> throw IllegalStateException("Rendering returned by child workflow")
      is AuthorizingWithServer -> {
        // Shows a card description only for card payloads. Other payloads give null.
        PaymentEngineRendering.Processing(
          Authorizing(
            (state.payload as? CardPayload)?.cardDescription,
            state.payload.inputMethod,
            false
          )
        )
      }
      is CapturingWithoutCardPresent -> {
        // With emoney payment data in the complete props, the capture screen already shows emoney
        // success. Otherwise a generic processing screen is shown.
        when (val data = (props as? CompletePaymentProperties)?.tmnPaymentData) {
          null -> PaymentEngineRendering.Processing(ProcessingPayment)
          else -> EmoneyPaymentProcessingSuccess(data.brandId, data.remainingBalance)
        }
      }
      is FatalError -> {
        // Card details from a failed payment, if one exists, are shown with the error.
        PaymentEngineRendering.FatalError(
          state.reason,
          state.failedPayment?.card_details,
          actionFactory.cancelHandler(
            context,
            if (state.reason is InvalidRequestError) {
              // For invalid requests the cancel reason carries the error's detail text, or an
              // empty string when there is no error or detail.
              CanceledReason.UserCanceledAfterInvalidParamsError(state.reason.error?.detail.orEmpty())
            } else {
              CanceledReason.UserCanceledAfterFatalError(state.reason)
            }
          )
        )
      }

      is ApprovedOnlinePayment -> {
        // First-party callers can skip the success screen. The rendering of the state that came
        // before approval is reused by calling toRendering again on it.
        if (props is CreatePaymentProperties && props.firstPartyParameters?.skipApprovedRendering == true) {
          toRendering(state.previousState, context, props)
        } else {
          when (val tmnData = (props as? CompletePaymentProperties)?.tmnPaymentData) {
            null -> {
              // The success screen depends on the payment's source type string. An unknown value
              // throws IllegalStateException through error().
              when (state.connectPayment.source_type) {
                "BANK_ACCOUNT" ->
                  TODO("Mobile Payments SDK doesn't do bank acct payments yet")
                "CARD" -> {
                  // Card successes require card details, a card and last 4 digits. If any of them
                  // is missing, the non-null assertion throws NullPointerException.
                  val cardDetails = state.connectPayment.card_details!!
                  val card = cardDetails.card!!
                  // Pairs the brand and last 4 digits with the reader type stored in the state.
                  CardSuccess(card.card_brand, card.last_4!!, state.readerType)
                }
                "CASH" -> {
                  // Cash successes require the buyer-supplied money and the change back amount.
                  val cashDetails = state.connectPayment.cash_details!!
                  CashSuccess(
                    cashDetails.buyer_supplied_money!!,
                    cashDetails.change_back_money!!
                  )
                }
                "EXTERNAL" -> ExternalSuccess
                "WALLET" -> WalletSuccess(state.connectPayment.wallet_details!!.toQrPaymentDetails())
                "TRUSTED_PARTNER" -> AsyncTransactionSuccess
                "SQUARE_ACCOUNT" -> HouseAccountSuccess
                "CARD_ON_FILE" -> CardOnFileSuccess
                else -> error("Unexpected source type: ${state.connectPayment.source_type}")
              }
            }
            else -> EmoneyPaymentProcessingSuccess(tmnData.brandId, tmnData.remainingBalance)
          }
        }
      }
      is RetryableNetworkError -> {
        // Without emoney data this is a plain retryable error. The cancel reason carries the
        // network error reason.
        when (val tmnData = (props as? CompletePaymentProperties)?.tmnPaymentData) {
          null -> {
            RetryableError(
              state.reason,
              actionFactory.cancelHandler(context, CanceledReason.UserCanceledAfterRetryableError(state.reason)),
              actionFactory.retryHandler(context)
            )
          }
          else -> {
            // Emoney captures show an emoney-specific retryable error for the brand. The same
            // reason is carried into the cancel reason.
            val errorReason = EmoneyRetryableErrorReason.CompleteNetworkError(tmnData.brandId, false)
            EmoneyRetryableError(
              errorReason,
              actionFactory.cancelHandler(context, CanceledReason.EmoneyUserCanceledAfterRetryableError(errorReason)),
              actionFactory.retryHandler(context)
            )
          }
        }
      }
      is AwaitingPinEntry -> {
        // PIN entry that the engine manages itself, as opposed to the EMV child's PIN screen.
        // Every handler comes from actionFactory, and canceling is reported as PinEntryCanceled.
        PinEntryInProgress(
          state.cardDescription.toCardInfo(),
          actionFactory.cancelHandler(context, CanceledReason.PinEntryCanceled),
          actionFactory.pinClearedHandler(context),
          actionFactory.pinDigitSelectedHandler(context),
          actionFactory.ebtPinSubmittedHandler(context),
          actionFactory.pinSkippedHandler(context),
          state.canSkip,
          state.finalPinAttempt
        )
      }
      is FetchingEbtKey -> PaymentEngineRendering.Processing(
        PaymentEngineRendering.Processing.ProcessingReason.FetchingEbtKey
      )
      is AwaitingEbtAccountTypeEntry ->
        TODO("We removed this in R2-3001, but need it back when TANF or WIC are supported")
      is OfflinePaymentPayloadCollected -> PaymentEngineRendering.Processing(
        Authorizing(
          state.card,
          state.inputMethod,
          false
        )
      )
      is Processing -> PaymentEngineRendering.Processing(ProcessingPayment)
    }
  }

  /**
   * Maps the EMV child's rendering to the engine's rendering. The child's own selection, retry and
   * PIN handlers are passed through, while every cancel handler is replaced with an engine one
   * carrying the fitting CanceledReason.
   */
  private fun toPaymentEngineRendering(
      emvRendering : EmvRendering,
      context: RenderContext,
      props: PaymentEngineProperties
  ) : PaymentEngineRendering {
    return when (emvRendering) {
      is EmvRendering.Starting -> {
        // Same shape as the Starting built in toRendering, but restartNfcHandler comes from the
        // EMV child instead of from actionFactory.
        Starting(
          cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
          restartNfcHandler = emvRendering.restartNfcHandler,
          cardEntryMethods = cardEntryMethods,
          paymentMethods = getOtherPaymentMethods(context, props),
          latestReadiness = cardreaderPayments.readerReadinessStates.value,
          useEcr = (props as? CreatePaymentProperties)?.paymentParameters?.useEcr ?: false
        )
      }
      is EmvRendering.Processing -> {
        // The child's processing reason is passed through unchanged.
        PaymentEngineRendering.Processing(emvRendering.reason)
      }
      is EmvRendering.RetryableError -> {
        // The cancel reason is chosen by the EMV child, while the cancel action itself belongs to
        // the engine.
        RetryableError(
          reason = emvRendering.reason,
          cancelHandler = actionFactory.cancelHandler(context, emvRendering.canceledReason),
          retryHandler = emvRendering.retryHandler
        )
      }
      is EmvRendering.AccountSelectionInProgress -> {
        // Account selection keeps the child's options and selection handler. Canceling is reported
        // as AccountSelectionCanceled.
        AccountSelectionInProgress(
          options = emvRendering.options,
          cancelHandler = actionFactory.cancelHandler(context, CanceledReason.AccountSelectionCanceled),
          selectionHandler = emvRendering.selectionHandler
        )
      }
      is EmvRendering.ApplicationSelectionInProgress -> {
        // Application selection works the same way, reported as ApplicationSelectionCanceled.
        ApplicationSelectionInProgress(
          options = emvRendering.options,
          cancelHandler = actionFactory.cancelHandler(context, CanceledReason.ApplicationSelectionCanceled),
          selectionHandler = emvRendering.selectionHandler
        )
      }
      is EmvRendering.PinEntryInProgress -> {
        // The PIN screen keeps all of the child's PIN handlers. Only cancel is replaced, with
        // PinEntryCanceled.
        PinEntryInProgress(
          emvRendering.cardInfo,
          actionFactory.cancelHandler(context, CanceledReason.PinEntryCanceled),
          emvRendering.clearHandler,
          emvRendering.digitHandler,
          emvRendering.submitHandler,
          emvRendering.skipHandler,
          emvRendering.canSkipPinEntry,
          emvRendering.finalPinAttempt
        )
      }
      is EmvRendering.TapToPayAnimating -> {
        // The animation-complete callback goes back to the EMV child.
        TapToPayAnimating(
          animationCompleteHandler = emvRendering.onAnimationComplete,
          cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
        )
      }
    }
  }

  /**
   * Builds every candidate method in a fixed order, then keeps that order while filtering. For
   * example, with processOffline true only methods whose availableOffline is true remain, and
   * MultiQrScan and CashAppQrScan are also dropped when the QR feature is off.
   */
  private fun getOtherPaymentMethods(
    context: RenderContext,
    props: PaymentEngineProperties
  ): List<PaymentMethod> {
    return listOf(
      ManualEntry(
        ManualCreditCardTag,
        actionFactory.manualEntryFlowHandler(context)
      ),
      ManualEntryAuthorization(
        ManualEntryAuthorizationMethodTag,
        actionFactory.manualEntryAuthorizationFlowHandler(context)
      ),
      MultiQrScan(actionFactory.qrScanFlowHandler(context, PushPaymentType.MultiQrCode)),
      CashAppQrScan(actionFactory.qrScanFlowHandler(context, PushPaymentType.CashApp)),
      QrCodeAuthorization(actionFactory.qrScanAuthorizationFlowHandler(context)),
      RecordCashPayment(actionFactory.cashEntryFlowHandler(context)),
      RecordExternalTender(actionFactory.externalEntryFlowHandler(context)),
      RecordCardOnFilePayment(actionFactory.cardOnFileFlowHandler(context)),
      RecordHouseAccountPayment(actionFactory.houseAccountFlowHandler(context)),
      AsyncTransaction(actionFactory.asyncTransactionFlowHandler(context))
    ).filter {
      // Don't show payment methods that aren't available offline
      // if the activity is processing offline.
      it.availableOffline || !props.processOffline
    }.filter {
      // Filter out QR Scan providers if the feature is disabled.
      if (it is MultiQrScan || it is CashAppQrScan) {
        // This flag applies only to MultiQrScan and CashAppQrScan. QrCodeAuthorization and the
        // other methods are not affected by it.
        features.isEnabled(Features.Feature.ACCEPT_QR_PAYMENTS_RSDK2)
      } else {
        true
      }
    }
  }

  /**
   * Maps every create-payment failure to an action. Network and server errors become retryable,
   * EBT-related errors may start a key fetch, and all others are fatal. Branches that call
   * result.errors.first() expect a non-empty error list, since first() throws on an empty one.
   */
  private fun handleCreatePaymentFailure(
    result: CreatePaymentResult.PaymentFailure
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
    return when (result) {
      is CreatePaymentResult.PaymentFailure.AuthenticationError -> {
        // Authentication failure is shown as an expired session and keeps the errors and failed
        // payment.
        actionFactory.showFatalError(SessionExpired, result.errors, result.failedPayment)
      }
      is CreatePaymentResult.PaymentFailure.PaymentAccountAuthorizationFailure -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.PaymentAccountAuthorizationError(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.EmvInteractionRequiredError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.EmvInteractionRequiredByServer(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.Declined,
      is CreatePaymentResult.PaymentFailure.VerificationRequired -> {
        // Declined and VerificationRequired results are both shown as a decline by the server.
        actionFactory.showFatalError(
          ServerFatalErrorReason.DeclinedByServer(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.SdkInternalError,
      is CreatePaymentResult.PaymentFailure.BadRequestError -> {
        // Internal and bad-request errors both become InvalidRequestError built from the first
        // error.
        actionFactory.showFatalError(
          InvalidRequestError(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.NetworkError -> {
        // The only create-payment failures that can be retried are network and server errors.
        actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError)
      }
      is CreatePaymentResult.PaymentFailure.ServerError -> {
        actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError)
      }
      is CreatePaymentResult.PaymentFailure.InsufficientPermissionsError -> {
        actionFactory.showFatalError(
          ClientFatalErrorReason.FeatureIsNotActivated(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.MissingAccountTypeError,
      is CreatePaymentResult.PaymentFailure.MissingPinError -> {
        // Example: with EBT enabled and a device that meets the key requirement, a missing PIN
        // starts fetching the key. With EBT enabled on a device that does not meet it, the result
        // is EbtPaymentIsNotSupportedOnTheDevice. With EBT off, it is FeatureIsNotActivated.
        if (isEbtPaymentEnabled()) {
          if (hieroglyphRequirementChecker.meetsRequirement) {
            actionFactory.startFetchingEbtKey()
          } else {
            actionFactory.showFatalError(FatalErrorReason.EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice)
          }
        } else {
          actionFactory.showFatalError(
            ClientFatalErrorReason.FeatureIsNotActivated(result.errors.first()),
            result.errors,
            result.failedPayment
          )
        }
      }
      is CreatePaymentResult.PaymentFailure.InsufficientFundsError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.InsufficientFunds(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.InvalidLocationError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.InvalidLocation(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.ReaderEndOfLifeError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.ReaderEndOfLife(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.ReaderNotSupportedForCountryError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.ReaderNotSupportedForCountry(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
      is CreatePaymentResult.PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader(result.errors.first()),
          result.errors,
          result.failedPayment
        )
      }
    }
  }

  /**
   * Maps emoney proposal failures to fatal or retryable actions.
   */
  private fun handleCreatePaymentProposalFailure(
    result: CreatePaymentProposalResult.PaymentProposalFailure
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
    return when (result) {
      is CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError -> {
        actionFactory.showFatalError(SessionExpired, result.errors)
      }
      is CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError,
      is CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError -> {
        // Unlike the create-payment mapping, this one accepts an empty error list and then reports
        // InvalidRequestError with no error.
        if (result.errors.isEmpty()) {
          actionFactory.showFatalError(InvalidRequestError(null))
        } else {
          actionFactory.showFatalError(InvalidRequestError(result.errors.first()), result.errors)
        }
      }
      is CreatePaymentProposalResult.PaymentProposalFailure.NetworkError -> {
        actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError)
      }
      is CreatePaymentProposalResult.PaymentProposalFailure.ServerError -> {
        actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError)
      }
    }
  }

  /**
   * The side-effect key includes the state's hash code, so each new state is logged once. Render
   * passes that repeat a state with the same hash reuse the running side effect and do not log it
   * again.
   */
  private fun logState(
    context: RenderContext,
    state: PaymentEngineState
  ) {
    context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(PaymentEngineLogEvent.PaymentEngineRenderEvent(state.toLogString()))
    }
  }

  /**
   * A new Flow is built on each access, mapping every readiness value to the set of card entry
   * methods it allows.
   */
  private val cardEntryMethods: Flow<Set<CardEntryMethod>>
    get() = cardreaderPayments.readerReadinessStates.map { readiness -> readiness.toCardEntryMethods() }

  /**
   * Sets up a timeout over `state`.
   */
  private fun setupTimeoutForNoInteraction(
    context: RenderContext,
    state: PaymentEngineState,
    props: PaymentEngineProperties
  ) {
    // Requests with first-party parameters never time out.
    if (
      props is CreatePaymentProperties && props.firstPartyParameters != null
    ) return

    // Method selection and manual entry wait WAITING_FOR_START_PAYMENT_TIMEOUT_MS (90000 ms).
    // Retryable network and fatal errors wait ERROR_TIMEOUT_MS (30000 ms). Any other state returns
    // without declaring a timer, which stops any timer still running.
    val delayMS = when {
      // Waiting for the buyer to start a payment.
      state is WaitingForMethodSelection ||
      state == CollectingManualCardEntry -> WAITING_FOR_START_PAYMENT_TIMEOUT_MS
      // Waiting for the buyer to act on an error.
      state is RetryableNetworkError ||
      state is FatalError -> ERROR_TIMEOUT_MS
      // Other states have no timeout.
      else -> {
        return
      }
    }
    // The canceled reason records which kind of wait expired, and carries the error reason for
    // error states.
    val reason = when {
      state is RetryableNetworkError -> {
        CanceledReason.NonFatalErrorNoInteractionTimeout(state.reason)
      }
      state is FatalError -> {
        CanceledReason.FatalErrorNoInteractionTimeout(state.reason)
      }
      else -> {
        CanceledReason.NoUserInteractionTimeout
      }
    }
    // The timer's own key is the state's hash code. When a new state has a different hash, the old
    // timer is replaced and the full delay starts again. While the state stays the same, the timer
    // keeps running. For example, ninety seconds in WaitingForMethodSelection cancels with
    // NoUserInteractionTimeout.
    context.runningWorker(
      Worker.timer(delayMS, "${state.hashCode()}"),
      ""
    ) {
      // When the timer fires, the payment is canceled with the reason chosen above.
      actionFactory.cancelPayment(reason)
    }
  }

  /**
   * Nothing is saved, which matches initialState ignoring its snapshot argument.
   */
  override fun snapshotState(state: PaymentEngineState): Snapshot? = null

  /**
   * Durations are in milliseconds. The worker keys keep workers apart within one render pass.
   */
  companion object {
    /** how long the successful payment UI is shown before continuing */
    private const val SUCCESS_SCREEN_TIMEOUT_MS: Long = 2000L

    /**
     * 30 s for the user to act on a retryable or fatal error.
     */
    private const val ERROR_TIMEOUT_MS: Long = 30000L

    /**
     * 90 s for the buyer to start a payment from method selection or manual entry.
     */
    private const val WAITING_FOR_START_PAYMENT_TIMEOUT_MS: Long = 90000L

    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    const val DANGLING_CAPTURE_DELAY: Long = 10 * 60 * 1000L

    /**
     * Keeps the create-payment worker apart from the other Worker.from workers declared in the
     * same pass.
     */
    const val CREATE_PAYMENT_WORKER_KEY: String = "create-payment"
    /**
     * The offline and online capture paths use separate keys.
     */
    const val COMPLETE_PAYMENT_OFFLINE_WORKER_KEY: String = "complete-payment-offline"
    const val COMPLETE_PAYMENT_ONLINE_WORKER_KEY: String = "complete-payment-online"
    /**
     * Prefix of the per-state analytics side-effect key. The state hash code is appended after
     * "@".
     */
    const val RENDER_STATE_ANALYTICS: String = "log-render-state"
    const val DELAYED_APPROVE_WORKER_KEY = "delayed-approve"
    const val BACKGROUND_OBSERVER_WORKER_KEY = "background-observer"
    const val CAMERA_OBSERVER_WORKER_KEY = "camera-observer"
    /**
     * The same instantWorker is declared under this key, COMPLETE_PAYMENT_OFFLINE_WORKER_KEY and
     * PROCESSING_OUTPUT_WORKER_KEY. Distinct keys are required so that each use is a separate
     * one-shot worker.
     */
    const val CREATE_PAYMENT_PAYLOAD_OUTPUT_WORKER_KEY = "create-payment-payload-output"
    /**
     * Key for the one-time processing output sent when AuthorizingWithServer comes from
     * initialState.
     */
    const val PROCESSING_OUTPUT_WORKER_KEY = "processing-output"
  }
}
