/*
 * Builds the workflow actions and render-time event handlers that move an EMV card payment through
 * its EmvWorkflowState machine. Each public action returns a WorkflowAction whose updater reads
 * props and the current state, may replace the state, and may emit one EmvWorkflowOutput. Starting
 * or restarting a payment goes through createEmvPaymentInteraction: it cancels any interaction the
 * current state holds, picks ECR or non-ECR readers, and starts a new interaction tied to the
 * state's job. Card insertion and dip readiness then choose between AuthorizingWithCard and
 * WaitingForCard. Actions built with safePaymentAction run only in the expected state subtype and
 * otherwise just log; paymentAction runs in any state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.VasPaymentInteraction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.crash.Breadcrumb
import com.squareup.logging.RemoteLog
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.LoyaltyPassInfo.NoLoyaltyPass
import com.squareup.sdk.mobilepayments.firstparty.payment.LoyaltyPassInfo.VasLoyaltyPassInfo
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader.ReaderCardActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowActionEvent.ActionInWrongStateEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowActionEvent.EmvAuthRequestInWaitingForCardEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowActionEvent.InitialStateDecisionEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowActionEvent.VasPaymentRequestEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.NfcTimeout
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.NoReadersAvailable
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.Processing.ProcessingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCardreader
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCardOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.NfcTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.settings.server.Features
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Holds no mutable state of its own, so every transition depends only on the workflow state and
 * props passed to each updater. requestFactory, base64Encoder and cardreaderPayments are internal
 * rather than private, so other code in the same module can reach them.
 */
class EmvActionFactory @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  internal val requestFactory: CreatePaymentRequestFactory,
  internal val base64Encoder: Base64Encoder,
  internal val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val features: Features,
) : SecretReader {

  /**
   * Only WaitingForReaderToReconnect can start a payment here. In that state a new interaction is
   * created, and the readiness argument picks the next state. In any other state the call is
   * logged as unsafe and a GenericDecline fatal error is emitted, with the state left as it is.
   */
  fun startPayment(
    readiness: InteractionReadiness,
  ) = paymentAction("startPayment") {
    log { "Action to start payment with params: $props" }
    when (val state = state) {
      is EmvWorkflowState.WaitingForReaderToReconnect ->
        when (val paymentInteractionResult = createEmvPaymentInteraction(props, state)) {
          is StartEmvPaymentInteractionResult.Success -> {
            // For example, cardInserted=true with emvDipReady=NotReady.InPayment goes to
            // AuthorizingWithCard. cardInserted=false, or any other NotReady value, goes to
            // WaitingForCard. WaitingForCard keeps the reason of the reconnect state, so the
            // reader error or timeout that caused the wait stays visible.
            this.state = when {
              readiness.cardInserted &&
                (readiness.emvDipReady is Readiness.Ready || readiness.emvDipReady is Readiness.NotReady.InPayment) ->
                EmvWorkflowState.InPayment.AuthorizingWithCard(
                  emvPaymentInteraction = paymentInteractionResult.emvPaymentInteraction,
                  createPaymentRequestSent = false,
                  shouldEmitProcessingOutput = true
                )
              else ->
                EmvWorkflowState.InPayment.WaitingForCard(
                  emvPaymentInteraction = paymentInteractionResult.emvPaymentInteraction,
                  createPaymentRequestSent = false,
                  reason = state.reason
                )
            }
          }
          is StartEmvPaymentInteractionResult.Failure -> {
            // The state stays WaitingForReaderToReconnect. Only the fatal output is emitted, with
            // the reason carried by the failure, such as CardReaderRemoved when ECR is required
            // but no ECR reader exists.
            setOutputFatalError(paymentInteractionResult.fatalErrorReason)
          }
        }
      else -> onLogUnsafeEvent("startPayment", state)
        .also {
          // Emitted without any state change, so the parent workflow decides how to end the
          // payment.
          setOutputFatalError(
            CanceledByReader(
              reason = TerminatedReason.GenericDecline
            )
          )
        }
    }
  }

  /**
   * Does nothing unless the state is Initializing, so a late or repeated call cannot restart a
   * payment that is already under way.
   */
  fun initialize() = paymentAction("initializing") {
    val state = state
    if (state !is EmvWorkflowState.Initializing) return@paymentAction

    // When the payment must be processed offline and EMV store-and-forward is disabled, no EMV
    // interaction is started and only swipes are accepted.
    if (shouldStartEmvInteraction(props)) {
      // The current state is Initializing, not InPayment, so the cancel step inside
      // createEmvPaymentInteraction has nothing to cancel here.
      when (val paymentInteractionResult = createEmvPaymentInteraction(props, this.state)) {
        is StartEmvPaymentInteractionResult.Success -> {
          // Unlike startPayment, readiness is read from the current value of the readiness flow.
          // The cast throws ClassCastException if that value is not an InteractionReadiness.
          val readiness = cardreaderPayments.readerReadinessStates.value as InteractionReadiness
          // Like startPayment and startEmvInteractionAndDecideNextState, this goes straight to
          // AuthorizingWithCard when dip readiness is Ready or NotReady.InPayment.
          this.state = if (readiness.cardInserted &&
            (readiness.emvDipReady is Readiness.Ready || readiness.emvDipReady is Readiness.NotReady.InPayment)
          ) {
            EmvWorkflowState.InPayment.AuthorizingWithCard(
              emvPaymentInteraction = paymentInteractionResult.emvPaymentInteraction,
              createPaymentRequestSent = false,
              shouldEmitProcessingOutput = true,
            )
          } else {
            EmvWorkflowState.InPayment.WaitingForCard(
              emvPaymentInteraction = paymentInteractionResult.emvPaymentInteraction,
              createPaymentRequestSent = false,
              reason = Reason.Started
            )
          }
          // Records the choice with skippedInitializingState=false, because this path went through
          // the Initializing state.
          logInitialStateDecision(
            newState = this.state,
            cardInserted = readiness.cardInserted,
            readiness = readiness,
            skippedInitializingState = false
          )
        }
        is StartEmvPaymentInteractionResult.Failure -> {
          // On failure the state stays Initializing, and only the fatal output signals the
          // problem.
          setOutputFatalError(paymentInteractionResult.fatalErrorReason)
        }
      }
    } else {
      // The job is carried over, so work scoped to it keeps running in the swipe-only state.
      this.state = EmvWorkflowState.WaitingForSwipesOnly(
        job = state.job,
        reason = Reason.Started
      )
    }
  }

  /**
   * Works out the first state directly from props and job without first entering Initializing, and
   * returns it instead of setting it. This makes it usable outside an action updater.
   */
  fun startEmvInteractionAndDecideNextState(
    props: CreatePaymentProperties,
    job: Job
  ): EmvWorkflowState {
    return if (shouldStartEmvInteraction(props)) {
      // A synthetic Initializing state supplies the job to createEmvPaymentInteraction, so the new
      // interaction is cancelled with that job. Because the synthetic state is not InPayment,
      // nothing is cancelled first.
      val fakeCurrentState = EmvWorkflowState.Initializing(job)
      when (val paymentInteractionResult = createEmvPaymentInteraction(props, fakeCurrentState)) {
        is StartEmvPaymentInteractionResult.Success -> {
          // Read at the moment the interaction is created, so a card already in the slot leads
          // straight to AuthorizingWithCard.
          val readiness = cardreaderPayments.readerReadinessStates.value as InteractionReadiness
          val nextState = when {
            readiness.cardInserted &&
              (readiness.emvDipReady is Readiness.Ready || readiness.emvDipReady is Readiness.NotReady.InPayment) ->
              EmvWorkflowState.InPayment.AuthorizingWithCard(
                emvPaymentInteraction = paymentInteractionResult.emvPaymentInteraction,
                createPaymentRequestSent = false,
                shouldEmitProcessingOutput = true
              )
            else ->
              EmvWorkflowState.InPayment.WaitingForCard(
                emvPaymentInteraction = paymentInteractionResult.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason = Reason.Started
              )
          }
          // Logged with skippedInitializingState=true, which tells this path apart from initialize
          // in analytics and breadcrumbs.
          logInitialStateDecision(
            newState = nextState,
            cardInserted = readiness.cardInserted,
            readiness = readiness,
            skippedInitializingState = true
          )
          // The chosen state is returned to the caller, which is responsible for installing it.
          nextState
        }
        is StartEmvPaymentInteractionResult.Failure -> {
          // Unlike initialize, a failure here emits no fatal output. It returns a reconnect-wait
          // state whose reason is ContactlessRequestInsertion, whatever the failure's own reason
          // was.
          EmvWorkflowState.WaitingForReaderToReconnect(
            job = job,
            reason = ReaderError(RetryableReaderErrorReason.ContactlessRequestInsertion)
          )
        }
      }
    } else {
      // Same offline rule as initialize: without an EMV interaction, only swipes are accepted.
      EmvWorkflowState.WaitingForSwipesOnly(
        job = job,
        reason = Reason.Started
      )
    }
  }

  /**
   * Sends the same four values to analytics and to the crash breadcrumb trail, so both records
   * describe the same decision.
   */
  private fun logInitialStateDecision(
    newState: EmvWorkflowState,
    cardInserted: Boolean,
    readiness: InteractionReadiness,
    skippedInitializingState: Boolean
  ) {
    // simpleName is null for anonymous classes, in which case an empty name is recorded.
    val newStateName = newState::class.simpleName ?: ""
    analytics.logEvent(
      InitialStateDecisionEvent(
        newState = newStateName,
        cardInserted = cardInserted,
        emvDipReadiness = readiness.emvDipReady.toString(),
        skippedInitializingState = skippedInitializingState
      )
    )
    Breadcrumb.drop(
      "EmvWorkflow Initial State Decision",
      mapOf(
        "newState" to newStateName,
        "cardInserted" to cardInserted.toString(),
        "emvDipReadiness" to readiness.emvDipReady.toString(),
        "skippedInitializingState" to skippedInitializingState.toString()
      )
    )
  }

  /**
   * Returns false only when the payment is offline and store-and-forward is off.
   * processOffline=false gives true whatever the flag is. processOffline=true with
   * EMV_STORE_AND_FORWARD enabled gives true. processOffline=true with the flag disabled gives
   * false.
   */
  private fun shouldStartEmvInteraction(props: CreatePaymentProperties): Boolean {
    val shouldProcessOnline = !props.processOffline
    val supportsEmvOffline = features.isEnabled(Features.Feature.EMV_STORE_AND_FORWARD)
    log { "shouldStartEmvInteraction: shouldProcessOnline=$shouldProcessOnline, supportsEmvOffline=$supportsEmvOffline" }
    return shouldProcessOnline || supportsEmvOffline
  }

  /**
   * A thin action wrapper, so the same transition can also run inside other updaters such as
   * reinsertCardActionRequired.
   */
  fun showRetryableReaderError(reason: RetryableReaderErrorReason) = paymentAction(
    name = "showRetryableReaderError",
  ) {
    doShowRetryableReaderError(reason)
  }

  /**
   * Picks the next state by the current state type, then emits RetryableError(reason) in every
   * branch.
   */
  internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.doShowRetryableReaderError(
    reason: RetryableReaderErrorReason
  ) {
    state = when (val currentState = state) {
      is EmvWorkflowState.Initializing -> {
        // From Initializing the stored reason is always RequestFallbackSwipeScheme, even though
        // the emitted output carries the reason passed in.
        EmvWorkflowState.WaitingForReaderToReconnect(
          job = currentState.job,
          reason = ReaderError(RetryableReaderErrorReason.RequestFallbackSwipeScheme),
        )
      }
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // The reconnect-wait state keeps its job and only swaps in the new reason.
        currentState.copy(reason = ReaderError(reason))
      }
      is EmvWorkflowState.WaitingForSwipesOnly -> {
        // The swipe-only state keeps its job and only swaps in the new reason.
        currentState.copy(reason = ReaderError(reason))
      }
      is EmvWorkflowState.InPayment -> {
        // A fallback-swipe request abandons the EMV interaction. Every other reason keeps the
        // interaction and goes back to waiting for a card.
        if (reason == RetryableReaderErrorReason.RequestFallbackSwipeScheme) {
          // The interaction is cancelled before the state is replaced, because the reconnect state
          // holds no reference to it and could not cancel it afterwards.
          cancelEmvPaymentInteraction(state)
          EmvWorkflowState.WaitingForReaderToReconnect(
            job = currentState.job,
            reason = ReaderError(RetryableReaderErrorReason.RequestFallbackSwipeScheme),
          )
        } else {
          // Keeps the existing interaction and createPaymentRequestSent flag, so a later
          // authorization can still see that a create-payment request was already sent.
          EmvWorkflowState.InPayment.WaitingForCard(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            createPaymentRequestSent = currentState.createPaymentRequestSent,
            reason = ReaderError(reason),
          )
        }
      }
    }
    setOutput(RetryableError(reason))
  }

  /**
   * The transition body comes from waitForReaderToBeConnectedUpdate, and it runs in any state.
   */
  fun waitForReaderToBeConnected(reason: Reason) = paymentAction(
    name = "waitForReaderToBeConnected",
    update = waitForReaderToBeConnectedUpdate(reason)
  )

  /**
   * Runs only in an InPayment state. In other states the call is logged and the application list
   * is dropped.
   */
  fun askToSelectApplication(applications: List<EmvApplication>) = safePaymentAction<InPayment>(
    name = "askToSelectApplication",
    update = askToSelectApplicationUpdate(applications),
  )

  /**
   * Runs only in an InPayment state. In other states the account list is dropped after logging.
   */
  fun askToSelectAccount(accounts: List<PaymentAccountType>) = safePaymentAction<InPayment>(
    "askToSelectAccount",
    askToSelectAccountUpdate(accounts)
  )

  /**
   * Runs only in an InPayment state, passing the card description and the skip and final-attempt
   * flags to askToEnterPinUpdate.
   */
  fun askToEnterPin(
    cardDescription: CardDescription,
    canSkip: Boolean,
    finalPinAttempt: Boolean,
  ) = safePaymentAction<InPayment>(
    name = "askToEnterPin",
    update = askToEnterPinUpdate(
      cardDescription,
      canSkip,
      finalPinAttempt,
    ),
  )

  /**
   * fromEmvInteractionEvent says whether the insertion was reported by the EMV interaction. That
   * matters only while WaitingForCard after a non-start reason.
   */
  fun authorizeWithCard(fromEmvInteractionEvent: Boolean) = paymentAction(
    name = "authorizeWithCard"
  ) {
    log { "AuthorizingWithCard: Card was inserted" }

    // Works out which interaction the new AuthorizingWithCard state will own, or returns early
    // without changing anything.
    val emvPaymentInteraction = when (val state = state) {
      is EmvWorkflowState.InPayment.WaitingForCard -> {
        // Insertions not reported by the EMV interaction are ignored unless the payment has just started.
        if (!fromEmvInteractionEvent && state.reason !is Reason.Started) {
          log { "authorizeWithCard() called in WaitingForCard with $state.reason. Skipping..." }
          return@paymentAction
        }
        state.emvPaymentInteraction
      }
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // Coming from a reconnect wait, a new interaction is created, because the reconnect state
        // holds none.
        when (val paymentInteractionResult = createEmvPaymentInteraction(props, state)) {
          is StartEmvPaymentInteractionResult.Success -> paymentInteractionResult.emvPaymentInteraction
          is StartEmvPaymentInteractionResult.Failure -> {
            setOutputFatalError(paymentInteractionResult.fatalErrorReason)
            return@paymentAction
          }
        }
      }
      is EmvWorkflowState.InPayment.AuthorizingWithCard -> {
        log { "authorizeWithCard() called, but already in AuthorizingWithCard state. Skipping..." }
        return@paymentAction
      }
      else -> onLogUnsafeEvent("authorizeWithCard", state)
        .let { return@paymentAction }
    }
    // This is null when coming from WaitingForReaderToReconnect, so createPaymentRequestSent
    // becomes false there. From WaitingForCard the flag is carried over.
    val payment = state as? EmvWorkflowState.InPayment
    this.state = EmvWorkflowState.InPayment.AuthorizingWithCard(
      emvPaymentInteraction = emvPaymentInteraction,
      createPaymentRequestSent = payment?.createPaymentRequestSent ?: false,
      shouldEmitProcessingOutput = true
    )
  }

  /**
   * The transition comes from cardActionRequiredUpdate and runs in any state.
   */
  fun cardActionRequired(message: CardActionRequired) = paymentAction(
    "cardActionRequired",
    update = cardActionRequiredUpdate(message)
  )

  fun reinsertCardActionRequired() = paymentAction(
    name = "reinsertCardActionRequired"
  ) {
    // Nothing to show if the card was already removed before authorization.
    val state = state
    // Compares by equals against a new ReaderError, so it matches only when the stored reason is
    // exactly CardRemovedBeforeAuth.
    if (state is EmvWorkflowState.InPayment.WaitingForCard
      && state.reason == ReaderError(RetryableReaderErrorReason.CardRemovedBeforeAuth)
    ) {
      return@paymentAction
    } else {
      // Any other state, including WaitingForCard with a different reason, goes through the
      // regular retryable-error transition with RequestReinsertion.
      doShowRetryableReaderError(RetryableReaderErrorReason.RequestReinsertion)
    }
  }

  /**
   * Runs only in an InPayment state, reusing that state's interaction and createPaymentRequestSent
   * flag for the server authorization.
   */
  fun authorizeWithServer(
    emvAuthRequest: EmvAuthRequest
  ) = safePaymentAction<InPayment>(
    "authorizeWithServer"
  ) { currentState ->
    doAuthorizeWithServer(
      emvPaymentInteraction = currentState.emvPaymentInteraction,
      createPaymentRequestSent = currentState.createPaymentRequestSent,
      emvAuthRequest = emvAuthRequest
    )
  }

  /**
   * Shared by authorizeWithServer and other updaters. ecrPaymentDetails is null unless the caller
   * is on the ECR path.
   */
  internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.doAuthorizeWithServer(
    emvPaymentInteraction: EmvPaymentInteraction,
    createPaymentRequestSent: Boolean,
    emvAuthRequest: EmvAuthRequest,
    ecrPaymentDetails: AuthorizingWithServer.EcrPaymentDetails? = null
  ) {
    // A chip (non-contactless) auth request while WaitingForCard is reported as a remote warning
    // and an analytics event. Processing then continues normally.
    if (state is WaitingForCard && !emvAuthRequest.contactless) {
      RemoteLog.w(
        IllegalStateException(
          "EmvWorkflow ONCALL-294146 Investigate: " +
            "WaitingForCard received a Chip EmvAuthRequest: ${emvAuthRequest.asLogString()}"
        )
      )
      analytics.logEvent(
        EmvAuthRequestInWaitingForCardEvent(emvAuthRequest.asLogString())
      )
    }
    // The key is fetched once, so the ProcessingWithServer output and the new state carry the same
    // idempotency key.
    val idempotencyKey = props.idempotencyKeyProvider()
    // The output is set before the state change. Both are applied together when the action
    // completes.
    setOutput(ProcessingWithServer(emvAuthRequest.contactless, idempotencyKey))

    state = AuthorizingWithServer(
      emvPaymentInteraction = emvPaymentInteraction,
      createPaymentRequestSent = createPaymentRequestSent,
      emvAuthRequest = emvAuthRequest,
      thirdPartyIdempotencyKey = idempotencyKey,
      ecrPaymentDetails = ecrPaymentDetails
    )
  }

  /**
   * Runs only in AuthorizingWithServer. connectPayment may be null, and emvData is handed
   * unchanged to sendPaymentAuthToCardreaderUpdate.
   */
  fun sendPaymentAuthToCardreader(
    connectPayment: Payment?,
    emvData: ByteArray
  ) = safePaymentAction<AuthorizingWithServer>(
    name = "sendPaymentAuthToCardreader",
    update = sendPaymentAuthToCardreaderUpdate(
      connectPayment = connectPayment,
      emvData = emvData
    )
  )

  /**
   * Runs in any InPayment state, so it can answer an auth request even when no server
   * authorization was attempted.
   */
  fun sendEmptyPaymentAuthToCardreader(
    emvAuthRequest: EmvAuthRequest
  ) = safePaymentAction<InPayment>(
    name = "sendEmptyPaymentAuthToCardreader",
    update = sendEmptyPaymentAuthToCardreaderUpdate(emvAuthRequest)
  )

  /**
   * Runs only in AuthorizingWithCardreader, which is the state that holds the server's connect
   * payment.
   */
  fun finishPayment(
    autoComplete: Boolean,
    message: PaymentApprovedByCard,
    connectPayment: Payment
  ) = safePaymentAction<AuthorizingWithCardreader>(
    name = "finishPayment",
    update = finishPaymentUpdate(
      message = message,
      autoComplete = autoComplete,
      connectPayment = connectPayment
    )
  )

  /**
   * Runs in any state. Note that approveUpdate takes readerType before readerRequestsSignature.
   */
  fun approve(
    connectPayment: Payment,
    readerRequestsSignature: Boolean,
    readerType: CardreaderType
  ) = paymentAction(
    "approve",
    update = approveUpdate(connectPayment, readerType, readerRequestsSignature),
  )

  /**
   * Runs only in CompletingWithCardOffline. base64Encoder is passed through so the EMV bytes can
   * be encoded for the offline request.
   */
  fun finishOfflineDipPayment(
    emvAuthRequest: EmvAuthRequest,
    emvApplicationId: String?,
    emvApplicationName: String?,
    emvData: List<Byte>,
  ) = safePaymentAction<CompletingWithCardOffline>(
    "finishOfflineDipPayment",
    update = finishOfflineDipPaymentUpdate(
      emvAuthRequest,
      base64Encoder,
      emvData,
      emvApplicationId,
      emvApplicationName
    )
  )

  /**
   * Builds the offline contactless result from the auth request held in CompletingWithCardOffline,
   * then emits it without changing the state.
   */
  fun finishOfflineTapPayment(
    emvApplicationId: String?,
    emvApplicationName: String?,
  ) = safePaymentAction<CompletingWithCardOffline>("finishOfflineDipPayment") { currentState ->
    val createPaymentParameters = props.toCreatePaymentParameters(
      currentState.emvAuthRequest,
      createPaymentRequestSent = false,
      cardreaderPayments = cardreaderPayments,
      thirdPartyIdempotencyKey = props.idempotencyKeyProvider(),
    )
    // The parameters use createPaymentRequestSent=false and a freshly provided idempotency key for
    // this request.
    val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParameters)
    val offlinePayload =
      PaymentPayload.EmvPayload.ContactlessPayload(
        createPaymentRequest = createPaymentRequest,
        card = currentState.emvAuthRequest.cardDescription,
        applicationId = emvApplicationId,
        applicationName = emvApplicationName,
      )
    setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlinePayload))
  }

  /**
   * Runs in any state and maps the payment failure through paymentFailedUpdate.
   */
  fun paymentFailed(result: PaymentFailure) = paymentAction(
    name = "paymentFailed",
    update = paymentFailedUpdate(result),
  )

  /**
   * Runs in any state and forwards the reader's VAS response through
   * outputReaderVasResponseUpdate.
   */
  fun outputReaderVasResponse(readerVasResponse: ReaderVasResponse) = paymentAction(
    name = "outputReaderVasPayment",
    update = outputReaderVasResponseUpdate(readerVasResponse),
  )

  /**
   * Runs in any state. fallbackType records how the swipe relates to the EMV flow.
   */
  fun cardSwiped(swipe: SuccessfulSwipe, fallbackType: FallbackType) = paymentAction(
    name = "cardSwiped",
    update = cardSwipedUpdate(
      swipe = swipe,
      fallbackType = fallbackType
    ),
  )

  /**
   * Public entry point for a fatal error, with no errors and no failed payment by default.
   */
  fun outputFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null,
  ) = paymentAction(
    name = "showFatalError",
  ) {
    setOutputFatalError(
      reason = reason,
      errors = errors,
      failedPayment = failedPayment
    )
  }

  /**
   * Every fatal exit in this class goes through this method, so the output always carries the
   * offline flag and, if available, a connect payment.
   */
  internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.setOutputFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null,
  ) {
    // An explicit failedPayment wins. Otherwise the payment held by the current state is attached,
    // when there is one.
    val payment = failedPayment ?: maybeGetConnectPayment()
    setOutput(
      EmvWorkflowOutput.Result.FatalError(
        reason = reason,
        errors = errors,
        connectPayment = payment,
        offlineMode = props.processOffline
      )
    )
  }

  /**
   * Only AuthorizingWithCardreader and FinishingWithServer hold a connect payment. In every other
   * state this returns null.
   */
  private fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.maybeGetConnectPayment() =
    (state as? EmvWorkflowState.InPayment.AuthorizingWithCardreader)?.connectPayment
      ?: (state as? EmvWorkflowState.InPayment.FinishingWithServer)?.connectPayment

  /**
   * A timeout while waiting for a card can be recovered from. A timeout in any other state ends
   * the payment.
   */
  fun nfcTimeout() = paymentAction(
    name = "nfcTimeout",
  ) {
    if (state is InPayment.WaitingForCard) {
      // Cancelled before the state is replaced, since the reconnect state does not keep the
      // interaction.
      cancelEmvPaymentInteraction(state)
      state = EmvWorkflowState.WaitingForReaderToReconnect(
        job = state.job,
        reason = NfcTimedOut,
      )
      setOutput(NfcTimeout(props.processOffline))
    } else {
      // The message interpolates the state's log form, so the state that timed out is recorded.
      log { "Action Cancel Payment from ${state.toLogString()} due to timeout" }
      setOutputFatalError(
        reason = CanceledByReader(
          reason = TerminatedReason.NfcTimeout
        )
      )
    }
  }

  fun paymentTerminatedByReader(
    message: PaymentTerminated,
    cardAction: CardAction?,
  ) = paymentAction(
    "paymentTerminatedByReader"
  ) {
    // While EMV tags are being sent, a completion is pending with the server, or a tap is being
    // authorized with the server, the termination is ignored. In those states there is no output
    // and no state change.
    val mayInteractWithCardreaderAgain = mayInteractWithCardreaderAgain(state)

    if (mayInteractWithCardreaderAgain) {
      // Only WaitingForCard maps the reader's card action into the error. Other states report just
      // the terminated reason.
      if (state is EmvWorkflowState.InPayment.WaitingForCard) {
        val isEmbeddedCardReaderLimitExceeded = isEmbeddedCardReaderContactlessLimitExceeded(
          cardAction,
          state
        )
        // For example, ContactlessLimitExceededInsertCard on an embedded reader gives
        // EmbeddedCardReaderLimitExceeded. The same action on an external reader gives
        // CanceledByReader carrying ReaderCardActionRequired.ContactlessLimitExceededInsertCard.
        val reason = if (isEmbeddedCardReaderLimitExceeded) {
          EmbeddedCardReaderLimitExceeded
        } else {
          CanceledByReader(
            reason = message.terminatedReason,
            cardAction = cardAction.toReaderCardAction()
          )
        }
        setOutputFatalError(
          reason = reason
        )
      } else {
        // The card action is dropped here, so CanceledByReader uses its default card action.
        setOutputFatalError(
          reason = CanceledByReader(
            reason = message.terminatedReason
          )
        )
      }
    }
  }

  /**
   * A null card action is treated as None. Because this when is used as an expression, it must
   * cover every CardAction value, so adding a value to CardAction requires a matching branch here.
   */
  private fun CardAction?.toReaderCardAction() = when (this ?: CardAction.None) {
    CardAction.None -> ReaderCardActionRequired.None
    CardAction.ContactlessPresentOnlyOne -> ReaderCardActionRequired.ContactlessPresentOnlyOne
    CardAction.InsertFromContactless -> ReaderCardActionRequired.InsertFromContactless
    CardAction.ContactlessUnlockPhoneToPay -> ReaderCardActionRequired.ContactlessUnlockPhoneToPay
    CardAction.ContactlessSeePhone -> ReaderCardActionRequired.ContactlessSeePhone
    CardAction.ContactlessErrorTryAgain -> ReaderCardActionRequired.ContactlessErrorTryAgain
    CardAction.ContactlessErrorTryAnotherCard -> ReaderCardActionRequired.ContactlessErrorTryAnotherCard
    CardAction.RequestTap -> ReaderCardActionRequired.RequestTap
    CardAction.SwipeAgain -> ReaderCardActionRequired.SwipeAgain
    CardAction.InsertCard -> ReaderCardActionRequired.InsertCard
    CardAction.ReinsertCard -> ReaderCardActionRequired.ReinsertCard
    CardAction.ContactlessCardLimitExceededTryAnotherCard -> ReaderCardActionRequired.ContactlessCardLimitExceededTryAnotherCard
    CardAction.ContactlessLimitExceededInsertCard -> ReaderCardActionRequired.ContactlessLimitExceededInsertCard
    CardAction.RequestSwipeTechnical -> ReaderCardActionRequired.RequestSwipeTechnical
    CardAction.RequestSwipeScheme -> ReaderCardActionRequired.RequestSwipeScheme
    CardAction.IssuerRequestedPresentCardAgain -> ReaderCardActionRequired.IssuerRequestedPresentCardAgain
  }

  /**
   * False while sending EMV tags, completing with the server, or authorizing a contactless
   * payment with the server.
   */
  private fun mayInteractWithCardreaderAgain(state: EmvWorkflowState): Boolean {
    // autoComplete splits FinishingWithServer into two cases. Between them, every
    // FinishingWithServer state counts as busy.
    val isSendingEmvTags = state is FinishingWithServer && !state.autoComplete
    val isCompletingWithServer = state is FinishingWithServer && state.autoComplete
    // Example: AuthorizingWithServer with inputMethod CONTACTLESS makes this return false. Any
    // other input method in that state returns true.
    val isAuthorizingTap =
      state is AuthorizingWithServer && state.inputMethod == InputMethod.CONTACTLESS
    return !isSendingEmvTags && !isCompletingWithServer && !isAuthorizingTap
  }

  /**
   * Emits NoReadersAvailable with the readiness snapshot and leaves the state unchanged, so the
   * caller decides what comes next.
   */
  fun noReadersAvailable(readiness: InteractionReadiness) = paymentAction(
    name = "onAllReadersBecameUnavailable"
  ) {
    log { "Action Cardreader State Change. Emitting output: No readers available" }
    setOutput(NoReadersAvailable(readiness))
  }

  /**
   * Runs in any state. The cleanup and output come from cancelPaymentUpdate.
   */
  fun cancelPayment(reason: CanceledReason) = paymentAction(
    name = "cancelPayment",
    update = cancelPaymentUpdate(reason)
  )

  /**
   * Runs only in an InPayment state, with the transition supplied by ecrPinRequiredUpdate.
   */
  fun ecrPinRequired() = safePaymentAction<InPayment>(
    name = "ecrPinRequired",
    update = ecrPinRequiredUpdate()
  )

  /**
   * Runs only in an InPayment state, passing the auth request whose PAN is needed to
   * extractEcrPanUpdate.
   */
  fun extractEcrPan(emvAuthRequest: EmvAuthRequest) = safePaymentAction<InPayment>(
    name = "extractEcrPan",
    update = extractEcrPanUpdate(emvAuthRequest)
  )

  /**
   * Accepted only in WaitingForEncryptedEcrPan. Encrypted PAN data arriving in any other state is
   * logged and dropped.
   */
  fun handleEcrPanData(
    ecrPanEncrypted: EcrPanEncrypted
  ) = safePaymentAction<WaitingForEncryptedEcrPan>(
    name = "handleEcrPanData",
    update = handleEcrPanDataUpdate(ecrPanEncrypted)
  )

  /**
   * Accepted only in EcrPinEntry. Encrypted PIN data arriving in any other state is logged and
   * dropped.
   */
  fun handleEcrPinEncrypted(
    ecrPinEncrypted: EcrPinEncrypted
  ) = safePaymentAction<EcrPinEntry>(
    name = "handleEcrPinData",
    update = handleEcrPinEncryptedUpdate(ecrPinEncrypted)
  )

  fun requestSecureSessionAndOutputFatalError() = safePaymentAction<InPayment>(
    name = "requestSecureSessionAndOutputFatalError",
  ) { currentState ->
    val activeCardreader = currentState.emvPaymentInteraction.activeReader

    // Prefers the interaction's active reader when it is embedded. Otherwise it falls back to the
    // first embedded reader known to Cardreaders.
    if (activeCardreader?.identifier is EmbeddedCardreaderIdentifier) {
      cardreaders.retrySecureSession(activeCardreader.identifier)
    } else {
      val ecrReader = cardreaders.currentCardreadersState.allCardreaders.firstOrNull {
        it.identifier is EmbeddedCardreaderIdentifier
      }
      // When no embedded reader exists, ecrReader is null and retrySecureSession receives a null
      // identifier.
      cardreaders.retrySecureSession(ecrReader?.identifier)
    }
    // The fatal error is emitted in both branches, after the secure-session retry has been
    // requested.
    setOutputFatalError(reason = InvalidHieroglyphKey)
  }

  /**
   * Each of these factories wraps an update in a RenderContext event handler with remember=null.
   * The returned lambda sends that update to the workflow when a UI callback fires.
   */
  fun retryHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "retryPaymentAfterNonFatalErrorHandler",
      remember = null,
      update = retryHandlerEvent("retryPaymentAfterNonFatalErrorHandler")
    )

  fun restartNfcHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "restartNfcHandler",
      remember = null,
      update = restartNfcHandlerEvent("restartNfcHandler")
    )

  /**
   * The Int passed to the returned handler is forwarded to applicationSelectedHandlerEvent's
   * update.
   */
  fun applicationSelectedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): (Int) -> Unit =
    context.eventHandler(
      name = "applicationSelectedHandler",
      remember = null,
      update = applicationSelectedHandlerEvent("applicationSelectedHandler")
    )

  /**
   * The Int passed to the returned handler is forwarded to accountSelectedHandlerEvent's update.
   */
  fun accountSelectedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): (Int) -> Unit =
    context.eventHandler(
      name = "accountSelectedHandler",
      remember = null,
      update = accountSelectedHandlerEvent("accountSelectedHandler")
    )

  fun emvPinSubmittedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "emvPinSubmittedHandler",
      remember = null,
      update = emvPinSubmittedHandlerEvent("emvPinSubmittedHandler")
    )

  fun pinSkippedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "pinSkippedHandler",
      remember = null,
      update = pinSkippedHandlerEvent("pinSkippedHandler")
    )

  fun pinClearedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "pinClearedHandler",
      remember = null,
      update = pinClearedHandlerEvent("pinClearedHandler")
    )

  /**
   * Digits arrive wrapped in Secret, so the handler never receives a bare PIN digit.
   */
  fun pinDigitSelectedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): (Secret<Int>) -> Unit =
    context.eventHandler(
      name = "pinDigitSelectedHandler",
      remember = null,
      update = pinDigitSelectedHandlerEvent("pinDigitSelectedHandler")
    )

  fun ecrPinSubmittedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "ecrPinSubmittedHandler",
      remember = null,
      update = ecrPinSubmittedHandlerEvent("ecrPinSubmittedHandler")
    )

  fun illegalSkipHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "illegalSkipHandler",
      remember = null,
      update = illegalSkipHandlerEvent("illegalSkipHandler")
    )

  fun ecrPinClearedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    context.eventHandler(
      name = "ecrPinClearedHandler",
      remember = null,
      update = ecrPinClearedHandlerEvent("ecrPinClearedHandler")
    )

  /**
   * ECR PIN digits are also wrapped in Secret before they reach the update.
   */
  fun ecrPinDigitSelectedHandler(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): (Secret<Int>) -> Unit =
    context.eventHandler(
      name = "ecrPinDigitSelectedHandler",
      remember = null,
      update = ecrPinDigitSelectedHandlerEvent("ecrPinDigitSelectedHandler")
    )

  /**
   * Records a type mismatch in three places: the local log, a remote warning built from an
   * IllegalStateException that is never thrown, and an ActionInWrongStateEvent in analytics.
   */
  internal fun onLogUnsafeEvent(
    name: String,
    expectedType: KClass<*>,
    state: EmvWorkflowState
  ) {
    val message =
      "Unsafe Workflow Action: $name expected state of type ${expectedType.simpleName}, got ${state.toLogString()}"
    log { message }
    RemoteLog.w(IllegalStateException(message))
    analytics.logEvent(ActionInWrongStateEvent(name, state.toLogString()))
  }

  /**
   * Same three records as the overload above, but for callers that reject a state without naming
   * one expected type.
   */
  internal fun onLogUnsafeEvent(
    name: String,
    unexpectedState: EmvWorkflowState
  ) {
    val message = "Unsafe Workflow Action: $name " +
      "called in an unexpected state ${unexpectedState.toLogString()}"
    log { message }
    RemoteLog.w(IllegalStateException(message))
    analytics.logEvent(ActionInWrongStateEvent(name, unexpectedState.toLogString()))
  }

  /**
   * Plain wrapper over action(name, update), with no state check.
   */
  private fun paymentAction(
    name: String,
    update: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.() -> Unit,
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action(name, update)

  /**
   * Runs [update] only when the current state is a [C]; otherwise logs the unexpected state.
   */
  private inline fun <reified C : EmvWorkflowState> safePaymentAction(
    name: String,
    noinline update: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.(C) -> Unit,
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action({ name }) {
    // as? with the reified C checks the state type at runtime. update is noinline because it is
    // captured inside the lambda passed to action.
    when (val specificTypeState = state as? C) {
      null -> onLogUnsafeEvent(name, C::class, state)
      else -> update(specificTypeState)
    }
  }

  /**
   * Runs only in an InPayment state, with the transition supplied by
   * showRetryableNetworkErrorUpdate.
   */
  fun showRetryableNetworkError(reason: RetryableNetworkErrorReason) = safePaymentAction<InPayment>(
    name = "showRetryableNetworkError",
    update = showRetryableNetworkErrorUpdate(reason),
  )

  /**
   * Returns Failure only when ECR is required and no ECR reader is connected. Otherwise it starts
   * the reader interaction and returns Success.
   */
  internal fun createEmvPaymentInteraction(
    props: CreatePaymentProperties,
    currentState: EmvWorkflowState,
  ): StartEmvPaymentInteractionResult {
    // Loyalty passes are used only for online payments. Offline payments always use NoLoyaltyPass.
    val loyaltyPassInfo = if (!props.processOffline) {
      props.firstPartyParameters?.loyaltyPassInfo ?: NoLoyaltyPass
    } else NoLoyaltyPass
    // A VAS loyalty pass produces a VasPaymentInteraction carrying the pass URL and merchant
    // loyalty id. Otherwise a plain payment interaction is built, whose autoCompleteOnCardInsert
    // follows processOffline.
    val emvPaymentInteractionRequest = when (loyaltyPassInfo) {
      is VasLoyaltyPassInfo -> {
        analytics.logEvent(VasPaymentRequestEvent(currentState.javaClass.simpleName ?: ""))
        // Both request kinds stamp the current wall-clock time and the total amount from the
        // payment parameters.
        VasPaymentInteraction(
          eventUnixTimestampMillis = System.currentTimeMillis(),
          value = props.paymentParameters.totalAmount(),
          stringPassUrl = loyaltyPassInfo.passUrl,
          bytesMerchantLoyaltyId = loyaltyPassInfo.merchantLoyaltyId.byteArray,
        )
      }

      is NoLoyaltyPass -> EmvPaymentInteractionRequest.PaymentInteraction(
        transactionType = EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
        eventUnixTimestampMillis = System.currentTimeMillis(),
        value = props.paymentParameters.totalAmount(),
        autoCompleteOnCardInsert = props.processOffline
      )
    }
    // Any interaction held by the current state is cancelled before a new one starts. States that
    // are not InPayment hold none.
    cancelEmvPaymentInteraction(currentState)

    // A snapshot of the readers at this moment. Readers that connect later are not added to this
    // interaction.
    val currentReaders = cardreaders.currentCardreadersState.allCardreaders.toList()
    val useEcr = props.useEcr()
    val selectedReaders = currentReaders.filter {
      // If ECR payment, target ECR readers, otherwise target all connected non-ECR readers
      if (useEcr) it.identifier is EmbeddedCardreaderIdentifier
      else it.identifier !is EmbeddedCardreaderIdentifier
    }

    // Only the ECR case fails on an empty selection. Without ECR, an empty list of external
    // readers still starts an interaction.
    if (useEcr && selectedReaders.isEmpty()) {
      analytics.logEvent(
        PaymentEngineLogEvent.ErrorEvent(
          "Incorrect state entered in createEmvPaymentInteraction: " +
            "ECR is enabled but there are no ECR readers available",
        )
      )
      return StartEmvPaymentInteractionResult.Failure(
        fatalErrorReason = CardReaderRemoved
      )
    }

    // Passing an explicit reader set keeps the excluded kind, embedded or external, out of this
    // payment.
    val emvPaymentInteraction = cardreaderPayments.startEmvPaymentInteraction(
      emvPaymentInteraction = emvPaymentInteractionRequest,
      // if paying ECR, lock out non-ECR reader.
      cardreaderSelection = CardreaderSelection.SelectedCardreaders(selectedReaders.toSet())
    )
    // Wraps the interaction together with the current state's job, so the interaction is tied to
    // that job's lifetime.
    return StartEmvPaymentInteractionResult.Success(
      AutoCancelableEmvPaymentInteraction(
        actualEmvInteraction = emvPaymentInteraction,
        job = currentState.job
      )
    )
  }

  /**
   * Only InPayment states hold an interaction. For all other states this call does nothing.
   */
  internal fun cancelEmvPaymentInteraction(state: EmvWorkflowState) {
    if (state is EmvWorkflowState.InPayment) {
      state.emvPaymentInteraction.sendAction(InteractionAction.Cancel)
    }
  }

  /**
   * Gives the UI a callback for when the tap-to-pay animation has finished. The resulting update
   * comes from handleTapToPayAnimationCompleteEvent.
   */
  fun handleTapToPayAnimationComplete(
    context: StatefulWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, *>.RenderContext
  ): () -> Unit {
    return context.eventHandler(
      name = "tapToPayAnimationHandler",
      remember = null,
      update = handleTapToPayAnimationCompleteEvent("tapToPayAnimationHandler")
    )
  }

  /**
   * The message lambda is evaluated inside logcat, so log text is built only when logcat decides
   * to emit it. Every entry uses INFO under the EmvWorkflow tag.
   */
  private fun log(message: () -> String) = logcat(LogPriority.INFO, tag = "EmvWorkflow") { message() }

  /**
   * True when the reader reports a contactless limit exceeded while waiting for a card on the
   * embedded cardreader.
   */
  private fun isEmbeddedCardReaderContactlessLimitExceeded(
    cardAction: CardAction?,
    currentState: EmvWorkflowState,
  ): Boolean {
    // Only these two card actions count as a contactless limit being exceeded.
    val isContactlessLimitExceeded = cardAction ==
      CardAction.ContactlessCardLimitExceededTryAnotherCard ||
      cardAction == CardAction.ContactlessLimitExceededInsertCard

    // This is null outside WaitingForCard, or when the interaction has no active reader.
    val cardreader = currentState.run {
      (this as? EmvWorkflowState.InPayment.WaitingForCard)?.emvPaymentInteraction?.activeReader
    }
    val isEmbeddedCardReader = cardreader?.identifier is EmbeddedCardreaderIdentifier
    // Example: ContactlessCardLimitExceededTryAnotherCard while WaitingForCard on an embedded
    // reader gives true. The same action with an external reader, or with no active reader, gives
    // false.
    val isEmbeddedCardReaderLimitExceededTransaction = isContactlessLimitExceeded &&
      isEmbeddedCardReader &&
      currentState is EmvWorkflowState.InPayment.WaitingForCard

    return isEmbeddedCardReaderLimitExceededTransaction
  }

  /**
   * The constant is compile-time and can be read as EmvActionFactory.ILLEGAL_SKIP_ERROR_MESSAGE
   * without an instance.
   */
  companion object {
    const val ILLEGAL_SKIP_ERROR_MESSAGE =
      "Something went wrong. PIN can not be skipped."
  }
}
