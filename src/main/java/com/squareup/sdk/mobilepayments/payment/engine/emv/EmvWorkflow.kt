/*
 * Drives one card-reader payment as a Workflow state machine: each render looks at the current
 * EmvWorkflowState, declares the workers and side effects that state needs, and returns a
 * rendering built from the same state. Reader readiness streams, swipe streams and the per-payment
 * EMV interaction event stream feed events into handlers, which map each event to an action from
 * EmvActionFactory; the factory builds the next state or output. Server calls to create, complete
 * or attach EMV data to a payment run as one-shot workers keyed by constants in the companion
 * object. Every InPayment substate shares the disconnect detector and the EMV message listener, so
 * those stay declared while the payment moves between substates.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.crash.Breadcrumb
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.toCardDescription
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ReadingCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCardreader
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCardOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.NfcTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.toReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.toRetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType.NONE
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType.SCHEME
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType.TECHNICAL
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataParameters
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataResult
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy.BUFFER
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * Workflow for handling EMV reader interactions. The primary states are
 * [EmvWorkflowState.Initializing], [EmvWorkflowState.WaitingForReaderToReconnect],
 * [EmvWorkflowState.WaitingForSwipesOnly] and [EmvWorkflowState.InPayment].
 *
 * [EmvWorkflowState.Initializing] starts when [EmvWorkflow] starts and goes until the readers state
 * is determined.
 *
 * [EmvWorkflowState.WaitingForReaderToReconnect] waits for a reader to become available again by listening
 * to [CardreaderPayments.readerReadinessStates], while also watching for [SwipeEvent]s.
 *
 * [EmvWorkflowState.InPayment] runs the payment interaction with the reader through all the sub-steps:
 * authorizing with the server, sending the authorization data back to the reader and finishing the payment.
 */
class EmvWorkflow @Inject constructor(
  internal val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val actionFactory: EmvActionFactory,
  private val analytics: MobilePaymentsSdkAnalytics,
  internal val paymentServiceClient: PaymentServiceClient,
  private val featureFlagsClient: FeatureFlagsClient,
) : SessionWorkflow<
  CreatePaymentProperties,
  EmvWorkflowState,
  EmvWorkflowOutput,
  EmvRendering
  >() {
  // Builds the first state from the workflow scope's Job, which later states carry along. The
  // snapshot is never read, matching snapshotState returning null, so a restored session always
  // starts fresh.
  override fun initialState(
    props: CreatePaymentProperties,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): EmvWorkflowState {
    // With the flag on and no ECR, the interaction starts right away and the factory picks the
    // first real state, skipping the Initializing render. ECR props always go through
    // Initializing, as does every payment when the flag is off.
    return if (featureFlagsClient.isEnabled(SkipInitializingStateFlag)) {
      if (props.useEcr()) {
        EmvWorkflowState.Initializing(workflowScope.coroutineContext.job)
      } else {
        actionFactory.startEmvInteractionAndDecideNextState(
          props, workflowScope.coroutineContext.job
        )
      }
    } else {
      EmvWorkflowState.Initializing(workflowScope.coroutineContext.job)
    }
  }

  // No state is persisted, so the workflow restarts from initialState whenever it is restored.
  override fun snapshotState(state: EmvWorkflowState) = null

  // Only workers and side effects declared during this render stay running. Anything a previous
  // render declared but this one does not is cancelled, so every branch below has to re-declare
  // what it still needs on each render.
  override fun render(
    renderProps: CreatePaymentProperties,
    renderState: EmvWorkflowState,
    context: RenderContext
  ): EmvRendering {
    // Runs first for every state so each distinct state is logged once, before any state-specific
    // work is declared.
    context.logState(renderState)
    // The value of this when is thrown away. Its branches only register workers and side effects
    // on the context.
    return when (renderState) {
      is EmvWorkflowState.Initializing -> context.initialize()
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // Swipes are watched here as well as reconnection, so a swipe can finish the payment while
        // no EMV reader is ready.
        context.listenForSwipeEvents(renderState, renderProps)
        context.waitForReaderReconnectionOrCardInsertion(
          renderState, renderProps
        )
      }
      is EmvWorkflowState.WaitingForSwipesOnly -> {
        context.listenForSwipeEvents(renderState, renderProps)
      }
      is EmvWorkflowState.InPayment -> {
        // Declared for every InPayment substate so that losing all readers is noticed whichever
        // step the payment is in.
        context.detectAllReadersDisconnected()
        // Also declared for every InPayment substate. Because the key never changes, the reader's
        // event stream keeps being consumed across substate changes instead of being re-subscribed
        // in each branch.
        context.setupEmvReaderMessageListener(renderState, renderProps)

        when (renderState) {
          is EmvWorkflowState.InPayment.WaitingForCard -> {
            // Card insertion and swipes are both watched while waiting, so either input method can
            // start the payment.
            context.waitForCardInsertion()
            context.listenForSwipeEvents(renderState, renderProps)
          }
          is EmvWorkflowState.InPayment.AuthorizingWithServer -> context.handleAuthorizationWithServer(
            renderState,
            renderProps
          )
          is EmvWorkflowState.InPayment.AuthorizingWithCardreader -> context.handleAuthorizingWithResponseData(
            renderState.emvData, renderState.emvPaymentInteraction
          )
          is EmvWorkflowState.InPayment.FinishingWithServer -> {
            // The autocomplete flag picks the server call. With it set, the payment is completed
            // with the reader's EMV data. Without it, the EMV data is only stored on the payment
            // and completion is left to the caller.
            if (renderState.autoComplete) {
              context.completePayment(renderState)
            } else {
              context.storeEmvTags(renderState)
            }
          }
          is EmvWorkflowState.InPayment.RetryableNetworkError -> {
            context.handleRetryableNetworkError(renderState)
          }
          is EmvWorkflowState.InPayment.CompletingWithCardOffline -> context.handleCompletingWithCardOffline(
            renderState.emvPaymentInteraction
          )
          is EmvWorkflowState.InPayment.AuthorizingWithCard -> context.handleAuthorizingWithCard(
            renderState
          )
          is EmvWorkflowState.InPayment.PinEntry,
          is EmvWorkflowState.InPayment.AccountSelection,
          is EmvWorkflowState.InPayment.ApplicationSelection,
          is EmvWorkflowState.InPayment.PlayingTapToPayAnimation,
          is EmvWorkflowState.InPayment.EcrPinRequired,
          is EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan,
          is EmvWorkflowState.InPayment.EcrPinEntry -> noopHandledByRendering()
        }
      }
    }.let {
      // Builds the rendering from the state alone, after the when above has declared the state's
      // work.
      renderState.toRendering(context)
    }
  }

  // A single-emission worker, so actionFactory.initialize() runs once per Initializing state
  // rather than on every render.
  private fun RenderContext.initialize() {
    runningWorker(
      worker = flowOf(Unit).asWorker(),
      key = INITIALIZATION_WORKER_KEY
    ) {
      actionFactory.initialize()
    }
  }

  // Fires only when dip and tap readiness are both unavailable in the sense of isNotAvailable. For
  // example, dip NotConnected with tap InPayment does not fire, because InPayment counts as
  // available.
  private fun RenderContext.detectAllReadersDisconnected() {
    runningWorker(
      worker = cardreaderPayments.readerReadinessStates
        .filter { readiness ->
          readiness.emvDipReady.isNotAvailable() && readiness.emvTapReady.isNotAvailable()
        }
        .asWorker(),
      key = DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY
    ) { readiness ->
      actionFactory.noReadersAvailable(readiness)
    }
  }

  // Translates every event from this payment's EMV interaction into exactly one action,
  // WorkflowAction.noAction() included. BUFFER backpressure keeps events that arrive faster than
  // they are handled instead of dropping them. Handlers read the state and props captured at the
  // render that declared the worker.
  private fun RenderContext.setupEmvReaderMessageListener(
    state: EmvWorkflowState.InPayment,
    props: CreatePaymentProperties
  ) {
    runningWorker(
      worker = state.emvPaymentInteraction.events
        .toFlowable(BUFFER)
        .asFlow()
        .asWorker(),
      key = LISTEN_FOR_EMV_MESSAGES_KEY
    ) { message ->
      logcat("EmvWorkflow", DEBUG) { "EMV message from reader: ${message.asLogString()}" }
      analytics.logEvent(
        EmvWorkflowActionEvent.EmvMessageReceivedEvent(message.asLogString())
      )
      // The when is exhaustive over the event types, so each event yields an action. Analytics and
      // logcat above run for every event, ignored ones included.
      when (message) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> handleErrorStartingInteractionReason(message.reason)
        is PaymentInteractionEvent.CardPresenceChanged -> {
          // Only a card appearing starts authorization, with fromEmvInteractionEvent = true. A card
          // removal is ignored here.
          if (message.present) {
            actionFactory.authorizeWithCard(fromEmvInteractionEvent = true)
          } else {
            WorkflowAction.noAction()
          }
        }
        is PaymentInteractionEvent.Request.EmvAuthRequest -> {
          // Routes the auth request three ways. An ECR reader first extracts the encrypted PAN. An
          // offline payment sends an empty authorization back to the reader without calling the
          // server. Otherwise the request goes to the server.
          if (message.cardreaderType == CardreaderType.ECR) {
            // ECR interaction start
            actionFactory.extractEcrPan(message)
          } else if (props.processOffline) {
            actionFactory.sendEmptyPaymentAuthToCardreader(message)
          } else {
            actionFactory.authorizeWithServer(message)
          }
        }
        is PaymentInteractionEvent.Request.CardActionRequired -> when (message.cardAction) {
          PaymentFeatureOutput.CardAction.ReinsertCard -> actionFactory.reinsertCardActionRequired()
          PaymentFeatureOutput.CardAction.RequestTap,
          PaymentFeatureOutput.CardAction.InsertCard -> actionFactory.cardActionRequired(message)
          else -> {
            val readerReason = message.cardAction
                  .toRetryableReaderErrorReason(message.cardreaderType == CardreaderType.ECR)
            if (readerReason != null) {
              actionFactory.showRetryableReaderError(readerReason)
            } else {
              WorkflowAction.noAction()
            }
          }
        }
        is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> {
          actionFactory.showRetryableReaderError(RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable)
        }
        is PaymentInteractionEvent.Result.PaymentTerminated -> {
          logcat("EmvWorkflow", DEBUG) { "Terminated reason: ${message.terminatedReason}" }
          // An NFC timeout has its own path, which can lead to the NfcTimedOut reason handled in
          // waitForReaderReconnectionOrCardInsertion. Every other termination reason is passed on
          // with the reader's card action.
          if (message.terminatedReason == PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NfcTimeout) {
            actionFactory.nfcTimeout()
          } else {
            actionFactory.paymentTerminatedByReader(message, message.cardAction)
          }
        }
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> handleReaderBecameUnavailable(state)
        is PaymentInteractionEvent.Result.PaymentApprovedByCard -> {
          // Card approval is only valid after the server or offline step has handed data to the
          // reader. In any other state the event is logged as unexpected and ignored.
          if (state is EmvWorkflowState.InPayment.AuthorizingWithCardreader) {
            when {
              state.connectPayment == null -> {
                // No valid state to go in yet, send analytics event and ignore EMV message
                analytics.logEvent(
                  EmvWorkflowActionEvent.UnexpectedNonFatalEvent(
                    eventName = "PaymentApprovedByCard",
                    state = state::class.java.simpleName
                  )
                )
                WorkflowAction.noAction()
              }
              // A contactless approval goes straight to approve. Other input methods still need
              // the finishing step, which either completes the payment or stores EMV data
              // depending on autocomplete.
              state.inputMethod == InputMethod.CONTACTLESS -> {
                actionFactory.approve(
                  state.connectPayment,
                  message.signatureRequested,
                  message.cardreaderType,
                )
              }
              else -> {
                actionFactory.finishPayment(
                  autoComplete = props.paymentParameters.autocomplete,
                  message = message,
                  connectPayment = state.connectPayment
                )
              }
            }
          } else if (state is EmvWorkflowState.InPayment.CompletingWithCardOffline) {
            // An offline tap finishes with only the application id and name. An offline dip also
            // needs the original auth request and the data the card returned.
            if (state.inputMethod == InputMethod.CONTACTLESS) {
              actionFactory.finishOfflineTapPayment(
                message.emvApplicationId,
                message.emvApplicationName
              )
            } else {
              actionFactory.finishOfflineDipPayment(
                state.emvAuthRequest,
                emvApplicationId = message.emvApplicationId,
                emvApplicationName = message.emvApplicationName,
                message.data
              )
            }
          } else {
            // No valid state to go in yet, send analytics event and ignore EMV message
            analytics.logEvent(
              EmvWorkflowActionEvent.UnexpectedNonFatalEvent(
                eventName = "PaymentApprovedByCard",
                state = state::class.java.simpleName
              )
            )
            WorkflowAction.noAction()
          }
        }
        is PaymentInteractionEvent.Result.PaymentCanceled -> {
          // A cancel while still waiting for a card sends the flow back to waiting for a reader,
          // keeping the waiting reason. A cancel at any later step ends the payment as
          // CanceledByReader with GenericDecline.
          if (state is WaitingForCard) {
            actionFactory.waitForReaderToBeConnected(state.reason)
          } else {
            actionFactory.outputFatalError(
              reason = FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.GenericDecline
              )
            )
          }
        }
        is PaymentInteractionEvent.Request.PinRequest -> {
          actionFactory.askToEnterPin(
            message.cardDescription, message.canSkip, message.finalPinAttempt
          )
        }
        is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> {
          actionFactory.askToSelectApplication(message.applications)
        }
        is PaymentInteractionEvent.Request.AccountSelectionRequired -> {
          actionFactory.askToSelectAccount(message.accountTypes)
        }
        is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe -> {
          val fallbackType = message.fallbackType()
          // Swipes are ignored only when firstPartyParameters sets allowSwipes to false. Missing
          // first-party parameters or reader properties leave swipes allowed.
          val ignoreSwipes = props.firstPartyParameters?.cardreaderProperties
            ?.let { !it.allowSwipes } ?: false
          // Fallback swipes (SCHEME or TECHNICAL) are accepted even with allowSwipes off. Only a
          // plain swipe offered as an alternative input is dropped.
          if (ignoreSwipes && fallbackType == NONE) {
            // Ignore the swipe in this case
            WorkflowAction.noAction()
          } else {
            actionFactory.cardSwiped(
              swipe = message.successfulSwipe,
              fallbackType = fallbackType,
            )
          }
        }
        is PaymentInteractionEvent.Request.SwipePassthrough,
        -> {
          // Passthrough swipes produce no action from this listener.
          WorkflowAction.noAction()
        }
        is PaymentInteractionEvent.VasResponse -> {
          actionFactory.outputReaderVasResponse(message.toReaderVasResponse())
        }
        is PaymentInteractionEvent.Result.VasErrorResponse -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
              PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.VasPaymentError
            )
          )
        }
        is PaymentInteractionEvent.EcrKeyValidationFailed -> {
          // A failed ECR key validation both asks for a secure session and ends the payment with a
          // fatal error, in one action.
          actionFactory.requestSecureSessionAndOutputFatalError()
        }
        is PaymentInteractionEvent.EcrPanEncrypted -> {
          actionFactory.handleEcrPanData(message)
        }
        is PaymentInteractionEvent.EcrPinEncrypted -> {
          actionFactory.handleEcrPinEncrypted(message)
        }
        is PaymentInteractionEvent.Request.EcrPinRequest -> actionFactory.ecrPinRequired()
      }
    }
  }

  // A reader in a non-cancelable state ignores the disconnect, so an in-flight step is not
  // interrupted. While waiting for a card, the flow returns to waiting for a reader. Any other
  // cancelable step ends the payment with CardReaderRemoved.
  private fun handleReaderBecameUnavailable(state: EmvWorkflowState.InPayment): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return when {
      state.isCancelable.not() -> {
        WorkflowAction.noAction()
      }
      state is WaitingForCard -> {
        actionFactory.waitForReaderToBeConnected(state.reason)
      }
      else -> {
        actionFactory.outputFatalError(
          reason = FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
        )
      }
    }
  }

  /**
   * Listen to swipes if EMV fails to read cards and swipe fallback is supported or
   * to detect swipes if they are enabled as alternative input methods.
   * In the ECR case swipes are not handled through SDK for now, so fallback is not supported.
   */
  private fun RenderContext.listenForSwipeEvents(
    state: EmvWorkflowState,
    props: CreatePaymentProperties
  ) {
    // ECR is detected either from the payment parameters or from the first-party reader
    // properties. Either one skips all swipe handling.
    if (props.paymentParameters.useEcr || props.firstPartyParameters?.cardreaderProperties
        ?.shouldStartReadersForECR == true) {
      // Don't listen to external swipes
      return
    }
    // Only the three waiting states may call this. Any other state throws IllegalStateException
    // through error(), so new callers must be one of these states.
    val reason: EmvWorkflowState.Reason = when (state) {
      is WaitingForCard -> state.reason
      is WaitingForReaderToReconnect -> state.reason
      is WaitingForSwipesOnly -> state.reason
      else -> error("listenForSwipeEvents cannot be called from ${state.toLogString()} state")
    }

    // A fallback type comes only from a reader-error reason. For example,
    // ReaderError(RequestFallbackSwipeTechnical) gives TECHNICAL, ReaderError(FailedSwipe(SCHEME))
    // keeps SCHEME, and Started or NfcTimedOut give NONE.
    val fallbackType = when {
      reason is ReaderError -> {
        when (val errorReason = reason.error) {
          is RetryableReaderErrorReason.RequestFallbackSwipeScheme -> SCHEME
          is RetryableReaderErrorReason.RequestFallbackSwipeTechnical -> TECHNICAL
          is RetryableReaderErrorReason.FailedSwipe -> errorReason.fallbackType
          else -> NONE
        }
      }
      else -> NONE
    }
    val ignoreSwipes = props.firstPartyParameters?.cardreaderProperties
      ?.let { !it.allowSwipes } ?: false
    // Returning without declaring the worker also stops any swipe worker a previous render
    // started, because undeclared workers are cancelled.
    if (ignoreSwipes && fallbackType == NONE) {
      // No need to listen for fallback swipes nor alternate input method swipes
      return
    }
    // Each emission from the shared swipe stream becomes one action. BUFFER keeps swipes that
    // arrive faster than they are handled.
    runningWorker(
      worker = cardreaderPayments.swipes
        .toFlowable(BUFFER)
        .asFlow()
        .asWorker(),
      key = LISTEN_FOR_SWIPE_EVENTS_KEY
    ) { swipeEvent ->
      logcat("EmvWorkflow", DEBUG) { "Swipe message from reader: ${swipeEvent::class.java.simpleName}" }
      when (swipeEvent) {
        is SwipeEvent.SuccessfulSwipe -> actionFactory.cardSwiped(swipeEvent, fallbackType)
        SwipeEvent.FailedSwipe -> {
          // The fallback type travels inside the error reason. If that error returns as a waiting
          // state's ReaderError reason, the when above derives the same fallback type again, so a
          // retry swipe is still treated as a fallback.
          actionFactory.showRetryableReaderError(reason = RetryableReaderErrorReason.FailedSwipe(fallbackType = fallbackType))
        }
        SwipeEvent.ChipCardSwiped -> {
          actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped)
        }
      }
    }
  }

  // A one-to-one mapping from the reader's swipe fallback type to the service parameter type used
  // when creating the payment.
  private fun PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.fallbackType(): CreatePaymentParameters.FallbackType {
    return when (this.fallbackType) {
      PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme -> CreatePaymentParameters.FallbackType.SCHEME
      PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Technical -> CreatePaymentParameters.FallbackType.TECHNICAL
      PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.None -> CreatePaymentParameters.FallbackType.NONE
    }
  }

  // The onEach step only records an inserted card whose dip readiness is not Ready, for analytics
  // and crash breadcrumbs. Only an inserted card with dip Ready reaches the worker, and each such
  // emission starts authorization with fromEmvInteractionEvent = false.
  private fun RenderContext.waitForCardInsertion() {
    runningWorker(
      worker = cardreaderPayments.readerReadinessStates
        .onEach { readiness ->
          val emvDipReadiness = readiness.emvDipReady
          if (readiness.cardInserted && emvDipReadiness !is Readiness.Ready) {
            analytics.logEvent(
              EmvWorkflowActionEvent.CardInsertedButNotReadyEvent(
                emvDipReadiness.toString()
              )
            )
            Breadcrumb.drop(
              type = "EmvWorkflow CardInserted but not ready",
              metadata = mapOf("emvDipReadiness" to emvDipReadiness.toString())
            )
          }
        }
        .filter { readiness -> readiness.cardInserted && readiness.emvDipReady is Readiness.Ready }
        .asWorker(),
      key = WAIT_FOR_CARD_INSERTION_WORKER_KEY
    ) { readerInteraction ->
      logcat("EmvWorkflow", DEBUG) { "Card inserted, starting payment" }
      actionFactory.authorizeWithCard(fromEmvInteractionEvent = false)
    }
  }

  // Readiness updates pass three filters in order. First, dip or tap must be Ready. Second, for
  // ECR, tap itself must be Ready. Third, for offline payments, dip must not be unavailable (Ready
  // or NotReady.InPayment). Example: ECR with dip Ready and tap NotConnected passes the first
  // filter but is dropped by the second.
  private fun RenderContext.waitForReaderReconnection(
    isOfflinePayment: Boolean,
    shouldStartReadersForECR: Boolean
  ) {
    runningWorker(
      worker = cardreaderPayments.readerReadinessStates
        .filter { readiness ->
          readiness.emvDipReady is Readiness.Ready || readiness.emvTapReady is Readiness.Ready
        }
        .filterNot { readiness ->
          shouldStartReadersForECR && readiness.emvTapReady !is Readiness.Ready
        }
        .filter { readiness ->
          !isOfflinePayment || !readiness.emvDipReady.isNotAvailable()
        }
        .asWorker(),
      key = WAIT_FOR_READER_TO_CONNECT_WORKER_KEY
    ) { readerInteraction ->
      logcat("EmvWorkflow", DEBUG) {
        "New reader connected, create interaction and wait for card inputs, or begin authorizing " +
          "if the card is already inserted."
      }
      // Start payment starts the interaction and emits action to complete the payment if
      // the card is already inserted.
      actionFactory.startPayment(readerInteraction)
    }
  }

  // Chooses which readiness worker runs for the reconnect state. Both use readerReadinessStates
  // but with different keys, so switching the reason swaps one worker for the other.
  private fun RenderContext.waitForReaderReconnectionOrCardInsertion(
    state: WaitingForReaderToReconnect,
    renderProps: CreatePaymentProperties
  ) {
    if (state.reason is NfcTimedOut) {
      // If we are waiting on NFC timeout and there is a reader connected just continue to wait on
      // card insertion at this point.
      waitForCardInsertion()
    } else {
      // In other cases we are waiting for a reader to be connected.
      waitForReaderReconnection(renderProps.processOffline, renderProps.useEcr())
    }
  }

  // Every NotReady case except StaleDippedCard and InteractionNotSupported returns to waiting with
  // reason Started. A stale dipped card waits with a retryable error asking for reinsertion.
  private fun handleErrorStartingInteractionReason(reason: Readiness.NotReady) = when (reason) {
    // The ready reader can't run this interaction (store-and-forward on a reader without it):
    // waiting for a ready reader would start it again at once, without end. Swipes only, as an
    // offline payment without store-and-forward takes.
    is Readiness.NotReady.InteractionNotSupported -> action("swipesOnly") {
      // The running interaction is cancelled before the state is replaced, so the reader is not
      // left in a payment that nothing listens to any longer.
      actionFactory.cancelEmvPaymentInteraction(state)
      // The new state keeps the same Job as the current state, so work tied to that Job carries on
      // into the swipes-only state.
      state = WaitingForSwipesOnly(state.job, EmvWorkflowState.Reason.Started)
    }
    is Readiness.NotReady.FirmwareUpdateNotReady -> {
      // A reader waiting on a firmware update is treated like a disconnected one: wait for
      // readiness with reason Started.
      actionFactory.waitForReaderToBeConnected(EmvWorkflowState.Reason.Started)
    }
    Readiness.NotReady.NotConnected,
    Readiness.NotReady.InPayment,
    Readiness.NotReady.Tampered,
    is Readiness.NotReady.SecureSessionNotReady -> {
      actionFactory.waitForReaderToBeConnected(EmvWorkflowState.Reason.Started)
    }
    Readiness.NotReady.StaleDippedCard -> {
      // Goes back to waiting, with a reason that renders as a retryable error asking the buyer to
      // remove and reinsert the card.
      actionFactory.waitForReaderToBeConnected(
        EmvWorkflowState.Reason.ReaderError(RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion)
      )
    }
    Readiness.NotReady.MultipleDippedCards -> TODO()
  }

  // Used when autocomplete is off. It attaches the reader's EMV data to the server payment without
  // completing it. The payment must already have an id, since id!! throws on null. Network and
  // server failures become retryable errors; authorization and SDK failures end the payment.
  private fun RenderContext.storeEmvTags(state: EmvWorkflowState.InPayment.FinishingWithServer) {
    val params = SetEmvDataParameters(
      paymentId = state.connectPayment.id!!,
      emvDataFromReader = state.emvDataFromReader
    )
    runningWorker(
      worker = Worker.from {
        // One-shot call. The key is fixed, so the request is not repeated on re-renders while
        // FinishingWithServer stays the state.
        paymentServiceClient.setEmvData(params)
      },
      key = SET_EMV_DATA_WORKER_KEY
    ) { result ->
      logcat("EmvWorkflow", DEBUG) { "Set EMV data result: $result" }
      when (result) {
        is SetEmvDataResult.Success -> {
          actionFactory.approve(
            result.connectPayment,
            state.readerRequestsSignature,
            state.readerType
          )
        }
        is SetEmvDataResult.Failure.AuthorizationError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            result.errors,
            result.failedPayment
          )
        }
        is SetEmvDataResult.Failure.SdkInternalError -> {
          // first() needs a non-empty error list and puts the first error into the fatal reason.
          // The full list is still passed along.
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(result.errors.first()),
            result.errors,
            result.failedPayment
          )
        }
        is SetEmvDataResult.Failure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.NetworkError
          )
        }
        is SetEmvDataResult.Failure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.ServerError
          )
        }
      }
    }
  }

  // Used when autocomplete is on. It completes the payment with the reader's EMV data as a list
  // and then maps each result the same way storeEmvTags does. The payment id must be non-null,
  // since id!! throws otherwise.
  private fun RenderContext.completePayment(state: EmvWorkflowState.InPayment.FinishingWithServer) {
    val completePaymentParameters = CompletePaymentParameters(
      paymentId = state.connectPayment.id!!,
      emvDataFromReader = state.emvDataFromReader.asList()
    )
    runningWorker(
      worker = Worker.from {
        paymentServiceClient.completePayment(completePaymentParameters)
      },
      key = COMPLETE_EMV_PAYMENT_WORKER_KEY
    ) { result ->
      logcat("EmvWorkflow", DEBUG) { "Capture result: $result" }
      when (result) {
        is CompletePaymentResult.SuccessfulPayment -> {
          actionFactory.approve(result.connectPayment, state.readerRequestsSignature, state.readerType)
        }
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            result.errors,
            result.failedPayment
          )
        }
        is CompletePaymentResult.PaymentFailure.SdkInternalError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(result.errors.first()),
            result.errors,
            result.failedPayment
          )
        }
        is CompletePaymentResult.PaymentFailure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.NetworkError
          )
        }
        is CompletePaymentResult.PaymentFailure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.ServerError
          )
        }
      }
    }
  }

  // Creates the payment on the server from the props and the reader's auth request. The resulting
  // EMV response data is then sent back to the card reader, which decides the final outcome
  // through the EMV message listener.
  private fun RenderContext.handleAuthorizationWithServer(
    state: EmvWorkflowState.InPayment.AuthorizingWithServer,
    props: CreatePaymentProperties
  ) {
    runningWorker(
      Worker.from {
        authorizeWithServer(props, state)
      },
      CREATE_EMV_PAYMENT_WORKER_KEY
    ) { result ->
      logcat("EmvWorkflow", DEBUG) { "Auth result: $result" }
      when (result) {
        is CreatePaymentResult.SuccessfulPayment -> {
          // A successful result is expected to carry EMV data, since emvData!! throws if it is
          // null.
          actionFactory.sendPaymentAuthToCardreader(
            connectPayment = result.connectPayment,
            emvData = result.emvData!!
          )
        }
        is CreatePaymentResult.PaymentFailure -> when (result) {
          is CreatePaymentResult.PaymentFailure.NetworkError -> {
            actionFactory.showRetryableNetworkError(
              RetryableNetworkErrorReason.NetworkError
            )
          }
          is CreatePaymentResult.PaymentFailure.ServerError -> {
            actionFactory.showRetryableNetworkError(
              RetryableNetworkErrorReason.ServerError
            )
          }
          else -> {
            // A declined or failed payment that still returned EMV data is sent to the reader like
            // a success, with the failed payment, so the card receives the server's response. Only
            // failures without EMV data end the flow here.
            if (result.emvData != null) {
              actionFactory.sendPaymentAuthToCardreader(
                connectPayment = result.failedPayment,
                emvData = result.emvData!!
              )
            } else {
              // Just pass all the info to the upper layers
              actionFactory.paymentFailed(result)
            }
          }
        }
      }
    }
  }

  /**
   * Handle processing UI while interacting with the reader.
   */
  private fun RenderContext.handleAuthorizingWithCard(
    state: EmvWorkflowState.InPayment.AuthorizingWithCard
  ) {
    // The worker emits a single Unit under a fixed key, so the Processing output is sent once per
    // AuthorizingWithCard state while the flag is set, not on every render.
    if (state.shouldEmitProcessingOutput) {
      runningWorker(
        worker = flowOf(Unit).asWorker(),
        key = EMIT_PROCESSING_OUTPUT_WORKER_KEY
      ) {
        val emitOneTimeOutput =
          action("Emitting a one-time output") { setOutput(EmvWorkflowOutput.Event.Processing.ProcessingWithCardreader) }
        emitOneTimeOutput
      }
    }
  }

  /**
   * Once auth response is handled, we can send the data to the reader.
   *
   * This runs as a side effect rather than a worker, no result is awaited.
   */
  private fun RenderContext.handleAuthorizingWithResponseData(
    authDataFromServer: ByteArray,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    runningSideEffect(
      key = "completingWithCard"
    ) {
      // Passes the server's response bytes to the reader. The result comes back as
      // PaymentApprovedByCard or a termination through the EMV message listener.
      emvPaymentInteraction.processARPC(authDataFromServer)
    }
  }

  /**
   * Completes an offline payment on the reader.
   *
   * This runs as a side effect rather than a worker, no result is awaited.
   */
  private fun RenderContext.handleCompletingWithCardOffline(
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    runningSideEffect(
      key = "completingWithCardOffline"
    ) {
      // Offline completion hands the reader an empty response in place of server data. The reader
      // then reports its decision as events, like the online path.
      emvPaymentInteraction.processARPC(ByteArray(0))
    }
  }

  // Logs the error once and starts a timeout. If no retry or cancel replaces this state within
  // RETRYABLE_ERROR_TIMEOUT_MS, the payment is canceled with NonFatalErrorNoInteractionTimeout
  // carrying the same reason.
  private fun RenderContext.handleRetryableNetworkError(
    state: EmvWorkflowState.InPayment.RetryableNetworkError
  ) {
    runningSideEffect(
      NETWORK_ERROR_ANALYTICS
    ) {
      analytics.logEvent(
        EmvWorkflowActionEvent.RetryableNetworkErrorEvent(state.reason.toLogString())
      )
    }
    // The timer key comes from the state's hash, so a new RetryableNetworkError state with a
    // different hash is a different timer and the 30-second countdown restarts. An equal state
    // keeps the running timer.
    val timerKey = state.hashCode().toString()
    runningWorker(Worker.timer(RETRYABLE_ERROR_TIMEOUT_MS, timerKey), "") {
      actionFactory.cancelPayment(
        CanceledReason.NonFatalErrorNoInteractionTimeout(
          state.reason
        )
      )
    }
  }

  // Marks the states whose only work is the rendering's user-input handlers, so render declares no
  // workers for them.
  private fun noopHandledByRendering() = Unit

  // Maps each state to exactly one rendering. The waiting states share the reason-based overload.
  // Only WaitingForReaderToReconnect allows the NFC restart handler.
  private fun EmvWorkflowState.toRendering(context: RenderContext): EmvRendering = when (this) {
    is WaitingForReaderToReconnect -> toRendering(reason, context, allowRestartNfc = true)
    is Initializing -> toRendering(Started, context)
    is WaitingForSwipesOnly -> toRendering(this.reason, context)
    is InPayment -> when (this) {
      is WaitingForCard -> toRendering(this.reason, context)
      is AuthorizingWithCard -> {
        EmvRendering.Processing(ReadingCard)
      }
      is AuthorizingWithCardreader -> {
        // The card is optional here because connectPayment may still be null. Authorizing then
        // renders with no card description.
        val card = connectPayment?.card_details?.card
        val cardDescription = card?.let { card.toCardDescription() }
        EmvRendering.Processing(
          Authorizing(
            card =
            cardDescription,
            inputMethod = inputMethod,
            cardPresenceRequired = cardPresenceRequired
          )
        )
      }
      is AuthorizingWithServer -> {
        EmvRendering.Processing(
          Authorizing(
            card = emvAuthRequest.cardDescription,
            inputMethod = inputMethod,
            cardPresenceRequired = emvAuthRequest.cardPresenceRequired
          )
        )
      }
      is CompletingWithCardOffline -> {
        EmvRendering.Processing(
          Authorizing(
            card = emvAuthRequest.cardDescription,
            inputMethod = inputMethod,
            cardPresenceRequired = emvAuthRequest.cardPresenceRequired
          )
        )
      }
      is FinishingWithServer -> {
        // Assumes the completed payment carries card details, since both !! throw on null. Input
        // method is always CHIP here, because contactless approvals skip FinishingWithServer and
        // go straight to approve.
        val card = connectPayment.card_details!!.card!!
        EmvRendering.Processing(
          Authorizing(
            card = card.toCardDescription(),
            inputMethod = InputMethod.CHIP,
            cardPresenceRequired = false
          )
        )
      }
      is ApplicationSelection -> {
        val acceptSelection: (applicationIndex: Int) -> Unit =
          actionFactory.applicationSelectedHandler(context)
        // Only labels reach the UI. The handler receives an index into this list, so the order
        // must match the state's applications.
        val applications = this.applications.map { it.label }
        EmvRendering.ApplicationSelectionInProgress(
          applications,
          acceptSelection
        )
      }
      is AccountSelection -> {
        val acceptSelection: (accountSelectedIndex: Int) -> Unit =
          actionFactory.accountSelectedHandler(context)
        // Selection is index-based as well, so the mapped list keeps the state's account order.
        val accounts = this.accounts.map { it.toAccountType() }
        EmvRendering.AccountSelectionInProgress(
          accounts,
          acceptSelection
        )
      }
      is PinEntry -> {
        EmvRendering.PinEntryInProgress(
          this.cardDescription.toCardInfo(),
          clearEntryHandler = actionFactory.pinClearedHandler(context),
          digitAcceptedHandler = actionFactory.pinDigitSelectedHandler(context),
          pinSubmittedHandler = actionFactory.emvPinSubmittedHandler(context),
          pinSkippedHandler = actionFactory.pinSkippedHandler(context),
          skippable = this.canSkip,
          finalPinAttempt = this.finalPinAttempt,
        )
      }
      is RetryableNetworkError -> {
        // Offers a retry handler and a cancel reason tied to the same error reason, so a user
        // cancel after this error reports what failed.
        EmvRendering.RetryableError(
          errorReason = this.reason,
          reason = CanceledReason.UserCanceledAfterRetryableError(this.reason),
          onRetryClicked = actionFactory.retryHandler(context)
        )
      }
      is EcrPinRequired, is WaitingForEncryptedEcrPan -> {
        // Both ECR steps render as contactless authorizing with no card shown, because the PAN or
        // PIN is still being collected.
        EmvRendering.Processing(
          Authorizing(
            card = null,
            inputMethod = InputMethod.CONTACTLESS,
            cardPresenceRequired = false
          )
        )
      }
      is EcrPinEntry -> {
        // ECR PIN entry can never be skipped and is never marked as the final attempt. The skip
        // handler is illegalSkipHandler.
        EmvRendering.PinEntryInProgress(
          this.emvAuthRequest.cardDescription.toCardInfo(),
          clearEntryHandler = actionFactory.ecrPinClearedHandler(context),
          digitAcceptedHandler = actionFactory.ecrPinDigitSelectedHandler(context),
          pinSubmittedHandler = actionFactory.ecrPinSubmittedHandler(context),
          pinSkippedHandler = actionFactory.illegalSkipHandler(context),
          skippable = false,
          finalPinAttempt = false,
        )
      }
      is InPayment.PlayingTapToPayAnimation -> {
        EmvRendering.TapToPayAnimating(
          handleAnimationResult = actionFactory.handleTapToPayAnimationComplete(context)
        )
      }
    }
  }

  // A reader-error reason renders as a retryable error with no retry handler. Started and
  // NfcTimedOut render Starting. The retry action restarts NFC only when allowRestartNfc is true
  // and does nothing otherwise.
  private fun toRendering(
    reason: Reason,
    context: RenderContext,
    allowRestartNfc: Boolean = false
  ): EmvRendering {
    return when (reason) {
      is ReaderError -> {
        EmvRendering.RetryableError(
          errorReason = reason.error,
          reason = CanceledReason.UserCanceled
        )
      }
      is Started, NfcTimedOut -> {
        EmvRendering.Starting(
          onRetryClicked = if (allowRestartNfc) {
            actionFactory.restartNfcHandler(context)
          } else {
            {}
          }
        )
      }
    }
  }

  private fun RenderContext.logState(state: EmvWorkflowState) {
    // The side-effect key includes the state's hash, so each new state value logs once. Re-renders
    // of an equal state reuse the key and log nothing more.
    runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(
        EmvWorkflowActionEvent.EmvWorkflowRenderEvent(state.toLogString())
      )
    }
  }

  // Workers and side effects are matched across renders by these keys. Reusing a key for different
  // work would make the runtime treat the two as the same.
  companion object {
    const val RENDER_STATE_ANALYTICS = "log-render-state-emv-workflow"
    private const val NETWORK_ERROR_ANALYTICS = "log-network-error"
    const val INITIALIZATION_WORKER_KEY = "initialization-key"
    const val DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY = "detect-all-readers-disconnected"
    const val WAIT_FOR_CARD_INSERTION_WORKER_KEY = "wait-for-card-insertion"
    const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-reader-to-connect"
    const val LISTEN_FOR_SWIPE_EVENTS_KEY = "listen-for-swipe-events-key"
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages-key"
    const val EMIT_PROCESSING_OUTPUT_WORKER_KEY = "emit-processing-output-key"
    const val CREATE_EMV_PAYMENT_WORKER_KEY = "create-emv-payment"
    const val COMPLETE_EMV_PAYMENT_WORKER_KEY = "complete-emv-payment"
    const val SET_EMV_DATA_WORKER_KEY = "set-emv-data"
    private const val RETRYABLE_ERROR_TIMEOUT_MS = 30_000L // 30 sec
  }

  // NotReady.InPayment counts as available, because a reader busy in a payment is still present.
  // Every other NotReady value counts as unavailable.
  internal fun Readiness.isNotAvailable() =
    this !is Readiness.Ready && this != Readiness.NotReady.InPayment

  private fun Cardreader.Connected.isDipOrTapReady() =
    interactionReadiness.emvDipReady is Readiness.Ready ||
      interactionReadiness.emvTapReady is Readiness.Ready
}
