package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnMessage.TMN_MSG_CANCEL
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.TmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.cardreader.TmnTransactionResult.TMN_RESULT_SUCCESS
import com.squareup.cdx.payment.InteractionEvent.FatalError.ErrorStartingInteraction
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.CardWriteStarted
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.emoney.miryo.DanglingMiryoV2
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyActionEvent.EmoneyAuthDataEvent
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyActionEvent.EmoneyNoActionEvent
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyActionEvent.EmoneyStateTransitionEvent
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.Cancel
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.CancelMiryoAfterFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.CancelMiryoAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.MoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.NoMoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.Restart
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.StartMiryoOnReader
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoProps
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.FatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.InMiryo
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ReaderPaymentComplete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.RetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.Canceling
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.PaymentReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.PaymentRetap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyDifferentCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyRetapWaiting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult.PaymentProposalFailure
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult.SuccessfulGetPaymentProposal
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * State machine that powers the emoney payment processing.
 *
 * This workflow is broken into distinct concerns:
 * - Delegation of communication to the card reader.
 * - Delegation of communication to the payment service.
 * - Miryo delegation
 * - Creating output & rendering for emoney complete
 * - Creating output & rendering for emoney errors
 *
 * A payment processing UI is set up by giving the workflow:
 * - [TmnPaymentInteraction] that represents a running interaction with the card reader.
 * - [Money] of the amount of money the user is trying to purchase.
 * - [BrandId] used for display purposes.
 * - The proposal id used to look up the payment when the reader reports no server id.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class, boundType = EmoneyPaymentProcessingWorkflow::class)
class RealEmoneyPaymentProcessingWorkflow(
  private val miryoWorkflow: EmoneyMiryoWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val danglingMiryo: DanglingMiryoV2,
  private val paymentServiceClient: PaymentServiceClient
) :
  StatefulWorkflow<
    EmoneyPaymentProcessingInput,
    EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput,
    PaymentEngineRendering
    >(),
  EmoneyPaymentProcessingWorkflow {
  // Injected entry point: it builds the PaymentServiceClient from the @BasedOnEnvironment
  // PaymentService, the encoder and the request factory, then delegates to the primary
  // constructor, which takes a ready client.
  @Inject constructor(
    miryoWorkflow: EmoneyMiryoWorkflow,
    analytics: MobilePaymentsSdkAnalytics,
    danglingMiryo: DanglingMiryoV2,
    @BasedOnEnvironment paymentService: PaymentService,
    base64Encoder: Base64Encoder,
    requestFactory: CreatePaymentRequestFactory
  ) : this(
    miryoWorkflow,
    analytics,
    danglingMiryo,
    PaymentServiceClient(paymentService, base64Encoder, requestFactory)
  )

  // Every run starts waiting for a tap, and neither props nor snapshot is read.
  override fun initialState(
    props: EmoneyPaymentProcessingInput,
    snapshot: Snapshot?
  ): EmoneyPaymentProcessingState = PaymentIdle(
    idleType = PaymentIdle.EmoneyIdleType.WaitingForTap
  )

  // No state is persisted, so a restored workflow starts again from initialState's WaitingForTap.
  override fun snapshotState(state: EmoneyPaymentProcessingState): Snapshot? = null

  // Runs on every state or props change. It first declares the reader event worker and, while
  // canceling, the cancel side effect, then maps the state to exactly one rendering. Some branches
  // also declare lookup workers, a timer or a child that run only while that branch keeps being
  // rendered.
  override fun render(
    renderProps: EmoneyPaymentProcessingInput,
    renderState: EmoneyPaymentProcessingState,
    context: RenderContext
  ): PaymentEngineRendering {
    // Declared on every render whatever the state, so reader events keep arriving in all states,
    // and its constant key keeps one subscription across renders.
    handleTmnEvents(context, renderProps, renderState)

    // The side effect lives only while CancelRequested is rendered, and the workflow runtime
    // cancels its coroutine once a later render stops declaring it.
    if (renderState is CancelRequested) {
      // The constant key means repeated renders in CancelRequested start cancelTmnPayment once,
      // not once per render.
      context.runningSideEffect(KEY_CANCEL_PAYMENT_INTERACTION) {
        cancelTmnPayment(renderProps)
      }
    }

    return when (renderState) {
      is CancelRequested -> {
        // isCheckBalance is false here, as in every rendering and error reason this workflow
        // builds.
        Canceling(isCheckBalance = false, brandId = renderProps.brandId)
      }
      is PaymentIdle -> {
        when (renderState.idleType) {
          // Cancel from the ready screen goes through performHandler, so the switch to
          // CancelRequested is logged against the state current when the click is handled, and the
          // next render starts the cancel side effect.
          PaymentIdle.EmoneyIdleType.WaitingForTap -> PaymentReadyForTap(
            renderProps.brandId,
            cancelHandler = context.eventHandler {
              performHandler(this, CancelRequested, "User clicked Cancel")
            }
          )
          // After the reader becomes unavailable the idle state shows a fatal reader-removed error
          // instead of the ready screen. Display messages and auth data are both ignored in this
          // idle type.
          PaymentIdle.EmoneyIdleType.ReaderDisconnected -> PaymentEngineRendering.FatalError(
            FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
            cancelHandler = context.eventHandler {
              // Dismissing the reader-removed error hands control back to the parent as a user
              // cancel with the reader-removed reason.
              CardReaderRemovedHandler(this)
            }
          )
        }
      }

      is WaitingForRetap -> {
        // The retap screen carries the reason chosen in handleDisplayRequestForProcessing, either
        // a different-card reason or a retap-waiting reason.
        PaymentRetap(renderProps.brandId, renderState.errorReason)
      }
      is ProcessingPayment -> {
        // Only the latest display request stored in the state decides the message.
        // ONLINE_PROCESSING gives the online variant, while PROCESSING_TRANSACTION or a null
        // request (the state as entered from auth data) gives the generic one.
        val message =
          if (renderState.tmnDisplayRequest?.displayMessage == TMN_MSG_ONLINE_PROCESSING)
            ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing(renderProps.brandId)
          else ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing(renderProps.brandId)
        Processing(
          message
        )
      }
      is ReaderPaymentComplete -> {
        // While connectPayment is null, each render declares one lookup worker. Once a lookup
        // stores the payment, no further request is made.
        if (renderState.connectPayment == null) {
          retrievePayment(context, renderState, renderProps.proposalId)
        }

        // The timer key is constant, so replacing ReaderPaymentComplete after each lookup attempt
        // does not restart the countdown. When it fires, ReaderPaymentCompleteHandler runs whether
        // or not the payment was retrieved.
        context.runningWorker(
          paymentConfirmationDismissWorker(), KEY_PAYMENT_CONFIRMATION_DISMISS
        ) {
          action {
            ReaderPaymentCompleteHandler(this)
          }
        }

        // fromMiryo, set when auth data arrived during InMiryo, picks the miryo success rendering.
        // Both renderings show the balance the reader reported, which may be null.
        if (renderState.fromMiryo) {
          EmoneyMiryoPaymentProcessingSuccess(
            renderProps.brandId, renderState.remainingBalance
          )
        } else {
          EmoneyPaymentProcessingSuccess(
            renderProps.brandId, renderState.remainingBalance
          )
        }
      }
      is RetryableError -> {
        val errorReason = renderState.errorMessage
        val transactionId = renderState.transactionId
        // The first handler is cancel and the second is retry. Retry only emits an output and
        // leaves the state unchanged.
        EmoneyRetryableError(
          renderState.errorMessage,
          context.eventHandler {
            // Cancel carries the shown reason. Retry carries transactionId, which only a network
            // error sets here.
            RetryableErrorCancelHandler(errorReason)(this)
          },
          context.eventHandler {
            // Retry carries transactionId, which only a network error sets here.
            setOutput(EmoneyPaymentProcessingOutput.RetryPaymentProcessing(transactionId))
          }
        )
      }
      is FatalError -> {
        val errorReason = renderState.errorMessage
        // Reached from unsupported display messages or from miryo's NoMoneyMoved, whose reason
        // carries the balance read from the card.
        EmoneyFatalError(
          renderProps.brandId,
          renderState.errorMessage,
          context.eventHandler {
            FatalErrorCancelHandler(errorReason)(this)
          }
        )
      }
      is InMiryo -> {
        // The child's rendering is returned as this workflow's rendering. Its props are rebuilt on
        // every render, so flag and balance changes made by the miryo reader events below reach
        // the child on the next render.
        context.renderChild(
          miryoWorkflow, EmoneyMiryoProps(
            renderProps.tmnPaymentInteraction,
            renderProps.money,
            renderProps.brandId,
            renderState.balance,
            renderState.shouldShowUnresolved,
            renderState.hasValidReaderConnected
          )
        ) { output ->
          return@renderChild when (output) {
            is Cancel -> {
              // The dangling miryo record is cleared when the output arrives and before the parent
              // output is emitted, here and in both error cancels below.
              danglingMiryo.clearLastMiryo()
              setOutputReaderCancel()
            }
            // StartMiryoOnReader and Restart both re-enter InMiryo with the same balance and
            // reader flag but with shouldShowUnresolved false, which the child receives through
            // its props on the next render.
            StartMiryoOnReader -> {
              performEnterState(
                renderState, InMiryo(
                  hasValidReaderConnected = renderState.hasValidReaderConnected,
                  shouldShowUnresolved = false,
                  balance = renderState.balance
                ), "Miryo Start Payment"
              )
            }
            is CancelMiryoAfterFatalError -> {
              danglingMiryo.clearLastMiryo()
              setOutputReaderCancelMiryoAfterFatalError(output.reason)
            }
            is CancelMiryoAfterRetryableError -> {
              danglingMiryo.clearLastMiryo()
              setOutputReaderCancelMiryoAfterRetryableError(output.reason)
            }
            is MoneyMoved -> {
              // The new balance comes from the child's display request, passed through
              // removeNonDigits and then toLong, which throws NumberFormatException when the
              // result is empty or out of Long range. The miryo record is not cleared here, unlike
              // NoMoneyMoved.
              performEnterState(
                renderState, InMiryo(
                hasValidReaderConnected = renderState.hasValidReaderConnected,
                shouldShowUnresolved = false,
                balance = Money(
                  Strings.removeNonDigits(output.tmnDisplayRequest.balance).toLong(),
                  renderProps.money.currency
                )
                ), "Miryo money was moved")
            }
            is NoMoneyMoved -> {
              // No money moved ends miryo: the record is cleared, and a fatal error shows the
              // card's balance, parsed the same way as in MoneyMoved.
              danglingMiryo.clearLastMiryo()
              val balance = Money(
                Strings.removeNonDigits(output.tmnDisplayRequest.balance).toLong(),
                renderProps.money.currency
              )
              performEnterState(
                renderState, FatalError(
                  EmoneyFatalErrorReason.MiryoCurrentBalanceMessage(balance), balance
                ), "Miryo No money was moved"
              )
            }
            // Restart resets the miryo state exactly as StartMiryoOnReader does, differing only in
            // the logged reason.
            Restart -> {
              performEnterState(
                renderState, InMiryo(
                  hasValidReaderConnected = renderState.hasValidReaderConnected,
                  shouldShowUnresolved = false,
                  balance = renderState.balance
                ), "Miryo Restart"
              )
            }
          }
        }
      }
    }
  }

  /**
   *
   *  TMN handlers
   *
   */

  private fun handleTmnEvents(
    context: RenderContext,
    input: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState
  ) {
    // The reader interaction's Rx stream is bridged to a Flow with BUFFER backpressure, so events
    // arriving faster than they are handled queue up instead of being dropped. Each event is
    // matched against the state passed to this render and becomes one action.
    context.runningWorker(
      input.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow()
        .asWorker(), TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY
    ) { event ->
      when (event) {

        /*
         * TMN cardreader has completed the emoney payment. Performs mutation to next state.
         */
        is Result.TerminalResult.TmnPaymentComplete -> {
          // Cleared on any completion result, success or not, before the result is checked.
          danglingMiryo.clearLastMiryo()
          val transitionResult = event.transactionResult
          // The reader's balance is optional, and a null balance leaves remainingBalance null. The
          // currency always comes from the props amount.
          val remainingBalance = event.balance?.toMoney(input.money.currency)
          return@runningWorker if (transitionResult == TMN_RESULT_SUCCESS) {
            // Success moves to ReaderPaymentComplete with no connectPayment, which makes render
            // start the payment lookup. fromMiryo carries over only when completion arrives during
            // ProcessingPayment, and is false from any other state.
            performEnterState(
              state, ReaderPaymentComplete(
                serverId = event.serverId,
                remainingBalance = remainingBalance,
                fromMiryo = when (state) {
                  is ProcessingPayment -> state.fromMiryo
                  else -> false
                },
                connectPayment = null
              ), "TmnPaymentComplete with transitionResult: $transitionResult"
            )
          } else {
            // A non-success result keeps the current state and is logged as a transition from the
            // state to itself.
            performNoAction(
              state, state,
              "TmnPaymentComplete with transitionResult: $transitionResult"
            )
          }
        }

        /*
         * TMN cardreader has canceled the current transaction. Performs mutation to bubble
         * canceled event up to the top level workflow.
         */
        Result.TerminalResult.TmnPaymentCanceled -> {
          // A reader cancel emits ReaderCancel without changing state and without clearing the
          // miryo record.
          setOutputReaderCancel()
        }

        /*
         * Presents failure of tmn payment attempt.
         * - General network errors
         */
        is Result.TerminalResult.NetworkError -> {
          // Network failures become a retryable error from any state, carrying the reader's
          // transaction id. Coming from ProcessingPayment the balance is null, because
          // getBalanceFromState does not read that state.
          performEnterState(state, RetryableError(
            EmoneyNetworkError(input.brandId, false), getBalanceFromState(state),
            event.transactionId
          ), "TMN Workflow Network Error")
        }

        /*
         * Display messages from the reader, handled according to the current state.
         */
        is Request.DisplayRequest -> {
          // Display messages return whichever action the state-specific handler picks.
          handleDisplayRequest(state, event, input)
        }

        /*
         * Auth data from the reader starts processing when waiting for a tap, canceling or in miryo.
         */
        is Request.AuthRequest -> {
          // && binds tighter than ||, so this reads as (idle and waiting for tap) or
          // CancelRequested. Auth data arriving during a cancel therefore still starts processing.
          if (state is PaymentIdle && state.idleType == PaymentIdle.EmoneyIdleType.WaitingForTap
            || state is CancelRequested
          ) {
            performEnterState(
              state, ProcessingPayment(
                tmnDisplayRequest = null,
                balance = null,
                fromMiryo = false
              ), "Received auth data from reader"
            )
          } else if (state is InMiryo) {
            // Auth data during miryo marks the processing as fromMiryo and keeps the miryo
            // balance, so a later successful completion renders the miryo success screen.
            analytics.logEvent(EmoneyAuthDataEvent(state.toLogString()))
            performEnterState(
              state, ProcessingPayment(
                tmnDisplayRequest = null,
                balance = state.balance,
                fromMiryo = true
              ), "Miryo Received auth data from reader"
            )
          } else {
            // Auth data in any other state, such as ProcessingPayment, the disconnected idle state
            // or an error, is logged and ignored.
            performNoAction("handleTmnEvents", state, event)
          }
        }

        /*
         * Card reader disconnected, graceful catching.
         */
        is ErrorStartingInteraction -> {
          // A failure to start the interaction is only logged, and the state stays as it is.
          performNoAction("handleTmnEvents", state, event)
        }
        is ReaderBecameUnavailable -> {
          // Reader loss outside miryo replaces any state, even ProcessingPayment or
          // ReaderPaymentComplete, with the disconnected idle screen.
          performEnterState(
            state, PaymentIdle(PaymentIdle.EmoneyIdleType.ReaderDisconnected),
            "Reader Disconnected"
          )
        }

        /*
         * Card write started: recorded as the last miryo, otherwise no state change.
         */
        is CardWriteStarted -> {
          // The write's connection and transaction ids are recorded before any result is known.
          // The record stays until completion, a miryo cancel output or NoMoneyMoved clears it.
          danglingMiryo.writeLastMiryo(event.connectionId, event.transactionid)
          performNoAction("handleTmnEvents", state, event)
        }

        /*
         * Miryo mode events
         */
        is ReaderBecameUnavailableInMiryo -> performEnterState(
          state, when (state) {
            is InMiryo -> InMiryo(
              hasValidReaderConnected = false,
              shouldShowUnresolved = true,
              balance = state.balance
            )
            else -> InMiryo(
              shouldShowUnresolved = true,
              balance = Money(event.balanceBefore, input.money.currency),
              hasValidReaderConnected = event.hasAvailableCardReader
            )
          }, "Miryo Reader Disconnected"
        )
        is NetworkErrorInMiryo -> performEnterState(
          state, when (state) {
            is InMiryo ->
              InMiryo(
                hasValidReaderConnected = state.hasValidReaderConnected,
                shouldShowUnresolved = true,
                balance = state.balance
              )
            else -> InMiryo(
              shouldShowUnresolved = true,
              balance = Money(event.balanceBefore, input.money.currency),
              hasValidReaderConnected = true
            )
          }, "Miryo Network Error"
        )
        is ReaderBecameAvailableInMiryo -> performEnterState(
          state, when (state) {
            is InMiryo -> InMiryo(
              hasValidReaderConnected = true, shouldShowUnresolved = true,
              balance = state.balance
            )
            else -> InMiryo(
              shouldShowUnresolved = true,
              balance = Money(event.balanceBefore, input.money.currency),
              hasValidReaderConnected = true
            )
          }, "Miryo Reader Disconnected"
        )
        is TmnErrorInMiryo -> {
          // All four miryo events share one rule. Already in InMiryo, they keep the balance, set
          // shouldShowUnresolved and adjust only the reader flag; from any other state they build
          // InMiryo from event.balanceBefore in the props currency. The reader flag becomes false
          // for reader-unavailable (or the event's hasAvailableCardReader when coming from outside
          // miryo), true for reader-available, and is kept or set true for network and TMN errors.
          performEnterState(
            state, when (state) {
              is InMiryo -> InMiryo(
                hasValidReaderConnected = state.hasValidReaderConnected,
                shouldShowUnresolved = true,
                balance = state.balance
              )
              else -> InMiryo(
                shouldShowUnresolved = true,
                balance = Money(event.balanceBefore, input.money.currency),
                hasValidReaderConnected = true
              )
            }, "Miryo TMN Error"
          )
        }
      }
    }
  }

  /**
   *
   * Event Handler for States
   *
   */

  /**
   * Handles all [DisplayRequest] events.
   * - Startups at tap scenario.
   * - Error at tap scenario.
   * - Cancel at tap scenario.
   * - Processing scenario.
   */
  private fun handleDisplayRequest(
    state: EmoneyPaymentProcessingState, event: TmnPaymentInteractionEvent,
    input: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Routes display messages by state. The ready screen and CancelRequested use before-tap rules,
    // ProcessingPayment and WaitingForRetap use processing rules, and every other state ignores
    // them.
    return when (state) {
      is PaymentIdle -> {
        if (state.idleType == PaymentIdle.EmoneyIdleType.WaitingForTap) {
          handleDisplayRequestForBeforeTap(state, event, input)
        } else {
          // Display messages are ignored in the disconnected idle state.
          performNoAction("handleDisplayRequest", state, event)
        }
      }
      is ProcessingPayment -> {
        handleDisplayRequestForProcessing(state, event, input)
      }
      is WaitingForRetap -> {
        handleDisplayRequestForProcessing(state, event, input)
      }
      is InMiryo -> {
        // In miryo the child workflow renders the screen, so reader display messages are not
        // mapped here.
        performNoAction("handleDisplayRequest", state, event)
      }
      is CancelRequested -> {
        // A cancel in progress uses before-tap rules, so TMN_MSG_WAITING returns it to
        // WaitingForTap.
        handleDisplayRequestForBeforeTap(state, event, input)
      }
      else -> {
        // ReaderPaymentComplete, RetryableError and FatalError land here and ignore display
        // messages.
        performNoAction("handleDisplayRequest", state, event)
      }
    }
  }

  // Maps a display message received during processing or retap to the next state. The checks run
  // in order, so the first matching message wins.
  private fun handleDisplayRequestForProcessing(
    state: EmoneyPaymentProcessingState, event: TmnPaymentInteractionEvent,
    input: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return if (event is Request.DisplayRequest) {
      // Checked before any mapping, so the settle message never reaches the FatalError fallback
      // below.
      if (isPossibleTmnCompleteRaceCondition(event)) {
        // Drop this out; the reader follows it with a terminal result.
        performNoAction("handleDisplayRequestForProcessing", state, event)
      } else {
        val tmnMessage = event.displayMessage
        // Converted with the props currency and stored in the processing, retryable and fatal
        // states. getBalanceFromState later reads it back for the two error states.
        val balanceMessage = event.balance.toMoney(input.money.currency)
        performEnterState(
          state, when {
          // Error at tap scenario.
          tmnMessage == TMN_MSG_DIFFERENT_CARD -> {
            // DIFFERENT_CARD is also in the retryable list, but this earlier branch wins, so
            // during processing it leads to a retap screen rather than RetryableError.
            WaitingForRetap(
              EmoneyDifferentCard(input.brandId, false)
            )
          }
          tmnMessage == TMN_MSG_RETAP_WAITING -> {
            WaitingForRetap(
              EmoneyRetapWaiting(input.brandId, false)
            )
          }
          tmnMessage == TMN_MSG_CANCEL -> {
            // Presents cancel message at tap scenario.
            CancelRequested
          }
          // The state is handed back unchanged, but a transition to the same state is still logged
          // with this message.
          tmnMessage == TMN_MSG_MIRYO_RESULT_SUCCESS -> {
            // Keeps the current state.
            state
          }
          // fromMiryo is copied only from ProcessingPayment, so leaving WaitingForRetap this way
          // resets it to false. The display request is kept so render can pick the online message.
          tmnMessage == TMN_MSG_ONLINE_PROCESSING
            || tmnMessage == TMN_MSG_PROCESSING_TRANSACTION -> {
            // Processing scenario.
            ProcessingPayment(
              tmnDisplayRequest = event,
              fromMiryo = (state as? ProcessingPayment)?.fromMiryo ?: false,
              balance = balanceMessage
            )
          }
          // transactionId is null on this path, so a retry from this error carries none, unlike
          // the reader network-error path.
          isTMNDisplayMessageRetryableError(tmnMessage) -> {
            // Error at tap scenario
            RetryableError(
              errorMessage = tmnMessage.toRetryableErrorReason(
                brandId = input.brandId, isCheckBalance = false, balance = balanceMessage
              ), balance = balanceMessage, transactionId = null
            )
          }
          else -> {
            // This is a fatal error or unknown message state
            FatalError(
              EmoneyFatalErrorReason.UnsupportedPaymentProcessingState, balanceMessage
            )
          }
          }, tmnMessage
        )
      }
    } else {
      // Only DisplayRequest events reach here from handleDisplayRequest, so this branch just
      // guards the type.
      performNoAction("handleDisplayRequestForProcessing", state, event)
    }
  }

  /**
   * Handles [DisplayRequest] events before the user taps.
   * - Start up.
   */
  private fun handleDisplayRequestForBeforeTap(
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent, input: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Before a tap, DIFFERENT_CARD has no retap branch and becomes a RetryableError. Processing
    // messages such as ONLINE_PROCESSING fall through to the unsupported-state FatalError.
    return if (event is Request.DisplayRequest) {
      val balanceMessage = event.balance.toMoney(input.money.currency)
      val message = event.displayMessage
      val newState = when {
        // Startups scenario
        message == TMN_MSG_WAITING -> {
          PaymentIdle(PaymentIdle.EmoneyIdleType.WaitingForTap)
        }
        // Cancel at tap scenario
        message == TMN_MSG_CANCEL -> {
          CancelRequested
        }
        isTMNDisplayMessageRetryableError(message) -> {
          // Error at tap scenario
          RetryableError(
            errorMessage = message.toRetryableErrorReason(
              brandId = input.brandId, isCheckBalance = false, balance = balanceMessage
            ), balance = balanceMessage, transactionId = null
          )
        }
        else -> {
          // This is a fatal error or unknown message state
          FatalError(
            EmoneyFatalErrorReason.UnsupportedPaymentProcessingState, balanceMessage
          )
        }
      }

      // A state-setting action is always returned, even when WAITING re-enters WaitingForTap from
      // WaitingForTap.
      performEnterState(state, newState, message)
    } else {
      performNoAction("handleDisplayRequestForBeforeTap", state, event)
    }
  }

  /**
   * Fetches the payment for [paymentId]; server and network failures count another attempt.
   */
  private fun handleGetPaymentRequest(
    context: RenderContext,
    currentState: ReaderPaymentComplete,
    paymentId: String
  ) {
    // The worker key ends with networkAttempts, so each failure that bumps the count starts a
    // fresh request on the next render. For example, attempt 2 runs under get-payment-worker-key2,
    // and a network failure moves the state to 3 and the key to get-payment-worker-key3.
    context.runningWorker(
      Worker.from {
        paymentServiceClient.getPayment(paymentId)
      },
      "$GET_PAYMENT_WORKER_KEY${currentState.networkAttempts}"
    ) {
      when (it) {
        is GetPaymentResult.SuccessfulGetPayment -> {
          // Storing connectPayment stops render from declaring further lookups, and the attempt
          // count still increases.
          performEnterState(
            currentState,
            ReaderPaymentComplete(
              serverId = currentState.serverId,
              remainingBalance = currentState.remainingBalance,
              fromMiryo = currentState.fromMiryo,
              connectPayment = it.connectPayment,
              networkAttempts = currentState.networkAttempts + 1
            ),
            "Successfully retrieved payment"
          )
        }
        is GetPaymentResult.GetPaymentFailure -> {
          when (it) {
            is GetPaymentResult.GetPaymentFailure.ServerError,
            is GetPaymentResult.GetPaymentFailure.NetworkError -> {
              // Only server and network failures retry, by re-entering the same state with a
              // higher count and therefore a new worker key.
              performEnterState(
                currentState, ReaderPaymentComplete(
                  serverId = currentState.serverId,
                  remainingBalance = currentState.remainingBalance,
                  fromMiryo = currentState.fromMiryo,
                  connectPayment = null,
                  networkAttempts = currentState.networkAttempts + 1
                ),
                "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
              )
            }
            else -> {
              // Other failures keep the state, so the key is unchanged, the finished worker is not
              // rerun and connectPayment stays null while the state lasts.
              performNoAction(
                currentState,
                currentState,
                "Failed to retrieved payment. Fatal server error: $it"
              )
            }
          }
        }
      }
    }
  }

  // Used when the reader gave no server id: it looks up the proposal to learn the payment id,
  // which the next render passes to handleGetPaymentRequest.
  private fun handleGetPaymentProposalRequest(
    context: RenderContext,
    currentState: ReaderPaymentComplete,
    proposalId: String
  ) {
    context.runningWorker(
      Worker.from {
        paymentServiceClient.getPaymentProposal(proposalId)
      },
      "$GET_PAYMENT_PROPOSAL_WORKER_KEY${currentState.networkAttempts}"
    ) {
      when (it) {
        is SuccessfulGetPaymentProposal -> {
          // Only serverId is learned here. connectPayment stays null, so the next render fetches
          // the payment under a new key because networkAttempts grew by one. A null or empty
          // payment id sends retrievePayment back to the proposal lookup.
          performEnterState(
            currentState,
            ReaderPaymentComplete(
              serverId = it.paymentProposal.paymentId,
              remainingBalance = currentState.remainingBalance,
              fromMiryo = currentState.fromMiryo,
              connectPayment = null,
              networkAttempts = currentState.networkAttempts + 1
            ),
            "Successfully retrieved payment"
          )
        }
        is PaymentProposalFailure -> {
          when (it) {
            is PaymentProposalFailure.ServerError, is PaymentProposalFailure.NetworkError -> {
              // serverId is reset to null, which keeps the next attempt on the proposal path.
              performEnterState(
                currentState, ReaderPaymentComplete(
                  serverId = null,
                  remainingBalance = currentState.remainingBalance,
                  fromMiryo = currentState.fromMiryo,
                  connectPayment = null,
                  networkAttempts = currentState.networkAttempts + 1
                ),
                "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
              )
            }
            else -> {
              // Other proposal failures keep the state and start no new request.
              performNoAction(
                currentState,
                currentState,
                "Failed to retrieved payment. Fatal server error: $it"
              )
            }
          }
        }
      }
    }
  }

  /**
   * TMN Internal handlers
   */

  private fun performEnterState(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    displayRequest: TmnMessage
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Overload for display-driven transitions, where the TMN message becomes the logged reason.
    return performEnterState(
      previousState, newState, "Received TMN message: $displayRequest"
    )
  }

  // Logs when the action is created, which in these handlers happens as the event is handled. The
  // returned action only replaces the state and emits no output.
  private fun performEnterState(
    currentState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(
      currentState,
      newState,
      transitionReason
    )
    return action {
      state = newState
    }
  }

  // Counterpart of performEnterState for event handlers that already hold an Updater. It logs
  // against updater.state, the state at handling time, then replaces it.
  private fun performHandler(
    updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ) {
    logNewStateEvent(updater.state, newState, transitionReason)
    updater.state = newState
  }

  /**
   *
   * Event Handler Utilities
   *
   */

  private fun performNoAction(
    sourceCall: String,
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Logs the source method, the state and only the event's class name, then returns an action
    // that changes nothing.
    logNoActionEvent(sourceCall, state, event)
    return noAction()
  }

  // Used where nothing changes but the outcome should still appear in the transition log, for
  // example a non-success completion logged from a state to itself.
  private fun performNoAction(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(previousState, newState, transitionReason)
    return noAction()
  }

  private fun logNoActionEvent(
    sourceCall: String,
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent
  ) {
    analytics.logEvent(
      EmoneyNoActionEvent(
        sourceCall, state.toLogString(), event.asLogString()
      )
    )
  }

  // Both states are reduced with toLogString, so each log entry carries the states' log form
  // rather than the objects.
  private fun logNewStateEvent(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ) {
    analytics.logEvent(
      EmoneyStateTransitionEvent(
        fromState = previousState.toLogString(),
        toState = newState.toLogString(),
        transitionReason = transitionReason,
      )
    )
  }

  /**
   * Derived mutations
   */
  private fun setOutputReaderCancel(): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Emits ReaderCancel and leaves the state as it is.
    return action {
      setOutput(EmoneyPaymentProcessingOutput.ReaderCancel)
    }
  }

  private fun setOutputReaderCancelMiryoAfterRetryableError(
    reason: EmoneyRetryableErrorReason
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Wrapped in an action because the child's output handler must return one, and the named
    // handler runs on that action's Updater.
    return action {
      MiryoAfterRetryableErrorHandler(reason)(this)
    }
  }

  private fun setOutputReaderCancelMiryoAfterFatalError(
    reason: EmoneyFatalError.EmoneyFatalErrorReason
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Same wrapping as the retryable variant, for the fatal reason.
    return action {
      MiryoAfterFatalErrorHandler(reason)(this)
    }
  }

  /**
   * Payment service request worker flows.
   */
  private fun retrievePayment(
    context: RenderContext,
    currentState: ReaderPaymentComplete,
    proposalId: String
  ) {
    // isNullOrEmpty treats an empty server id like a missing one. The else branch relies on
    // Kotlin's smart cast to pass serverId as non-null.
    if (currentState.serverId.isNullOrEmpty()) {
      handleGetPaymentProposalRequest(context, currentState, proposalId)
    } else {
      handleGetPaymentRequest(
        context,
        currentState,
        currentState.serverId
      )
    }
  }

  /**
   * Utilities
   */
  private fun paymentConfirmationDismissWorker() = Worker.timer(
    PAYMENT_CONFIRMATION_AUTO_DISMISS_MS
  )

  // Matches only TMN_MSG_COMPLETE_NORMAL_SETTLE, and only processing handling uses it to ignore
  // that message.
  private fun isPossibleTmnCompleteRaceCondition(
    event: Request.DisplayRequest
  ) = event.displayMessage == TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE

  // Twelve messages count as retryable. DIFFERENT_CARD is one of them, but the processing handler
  // checks it first.
  private fun isTMNDisplayMessageRetryableError(tmnMessage: TmnMessage): Boolean {
    return when (tmnMessage) {
      TMN_MSG_INVALID_CARD,
      TMN_MSG_SEVERAL_SUICA_CARD,
      TMN_MSG_EXPIRED_CARD,
      TMN_MSG_DIFFERENT_CARD,
      TMN_MSG_COMMON_ERROR,
      TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
      TMN_MSG_INSUFFICIENT_BALANCE,
      TMN_MSG_READ_ERROR,
      TMN_MSG_WRITE_ERROR,
      TMN_MSG_POLLING_TIMEOUT,
      TMN_MSG_LOCKED_MOBILE_SERVICE,
      TMN_MSG_WRONG_CARD_ERROR -> true
      else -> false
    }
  }

  // Supplies the balance for a new RetryableError. Only ReaderPaymentComplete, RetryableError,
  // FatalError and InMiryo supply one; PaymentIdle, ProcessingPayment, WaitingForRetap and
  // CancelRequested give null.
  private fun getBalanceFromState(
    state: EmoneyPaymentProcessingState
  ): Money? {
    return when (state) {
      is ReaderPaymentComplete -> state.remainingBalance
      is RetryableError -> state.balance
      is FatalError -> state.balance
      is InMiryo -> state.balance
      else -> null
    }
  }

  // Only the event's simple class name is logged, so event fields such as balances or ids stay out
  // of analytics.
  private fun TmnPaymentInteractionEvent.asLogString() =
    this::class.java.simpleName

  // Worker and side-effect keys tie each running task to its state across renders.
  companion object {
    const val TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY = "tmn-payment-interaction-event-worker-key"
    /**
     * Prefix only: the current networkAttempts is appended, as in get-payment-worker-key0, so each
     * retry runs as a new worker.
     */
    const val GET_PAYMENT_WORKER_KEY = "get-payment-worker-key"
    /**
     * Same prefix scheme as GET_PAYMENT_WORKER_KEY, applied to the proposal lookup.
     */
    const val GET_PAYMENT_PROPOSAL_WORKER_KEY = "get-payment-proposal-worker-key"
    /**
     * In milliseconds: ReaderPaymentCompleteHandler runs 5 seconds after ReaderPaymentComplete is
     * first rendered.
     */
    const val PAYMENT_CONFIRMATION_AUTO_DISMISS_MS = 5000L
    const val KEY_CANCEL_PAYMENT_INTERACTION = "cancel-payment-interaction"
    const val KEY_PAYMENT_CONFIRMATION_DISMISS = "payment-confirmation-auto-dismiss"
  }
}
