/*
 * Runs an e-money payment or balance check on a card reader as a Workflow state machine. For a
 * payment, the Starting state runs a worker that asks the server for a payment proposal, and
 * success moves to ProcessingProposal. ProcessingProposal then starts the reader interaction. A
 * balance check skips the proposal and starts the interaction straight from Starting. Once the
 * interaction exists, InTmnPayment renders the matching child workflow, listens for fatal reader
 * events and keeps a lifecycle worker that cancels the interaction when it stops. Child outputs
 * either restart from Starting or become EmoneyWorkflowOutput values for the parent.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import logcat.logcat

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The annotations scope one instance to LoggedInScope and contribute it as the binding for
 * EmoneyWorkflow.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, EmoneyWorkflow::class)
internal class RealEmoneyWorkflow(
    private val emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
    private val emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
    private val readerMessenger: CardreaderPayments,
    private val paymentServiceClient: PaymentServiceClient,
    private val dateTimeFormat: DateTimeFormat
) : StatefulWorkflow<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, PaymentEngineRendering>(),
    EmoneyWorkflow {

  /**
   * runningWorker tells workers apart by type and key. A worker declared with the same key on the
   * next render keeps running, and one that is no longer declared is stopped.
   */
  companion object {
    internal const val TMN_PAYMENT_INTERACTION_WORKER_KEY = "start-tmn-interaction"
    internal const val TMN_PAYMENT_EVENTS_WORKER_KEY = "start-tmn-events"
    internal const val TMN_PAYMENT_CANCEL_WORKER_KEY = "cancel-worker"
    internal const val CREATE_PAYMENT_PROPOSAL_WORKER_KEY = "create-payment-proposal"
    /**
     * Amount authorized on the reader request for balance checks, which carry no money.
     */
    private const val DEFAULT_CHECK_BALANCE_AMOUNT = 0L
  }

  /**
   * The injected constructor builds the PaymentServiceClient from the service, encoder and request
   * factory. The primary constructor instead takes a ready client.
   */
  @Inject
  internal constructor(
      emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
      emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
      @BasedOnEnvironment readerMessenger: CardreaderPayments,
      @BasedOnEnvironment paymentService: PaymentService,
      base64Encoder: Base64Encoder,
      requestFactory: CreatePaymentRequestFactory,
      dateTimeFormat: DateTimeFormat
  ) : this(
      emoneyCheckBalanceWorkflow,
      emoneyPaymentProcessingWorkflow,
      readerMessenger,
      PaymentServiceClient(
          paymentService,
          base64Encoder,
          requestFactory
      ),
      dateTimeFormat
  )

  override fun initialState(
    props: EmoneyWorkflowProps,
    snapshot: Snapshot?
  ): EmoneyWorkflowState {
    // Every run begins in Starting with its default arguments, and any snapshot is ignored.
    return EmoneyWorkflowState.Starting()
  }

  /**
   * Returning null saves no state, so a restored workflow starts again at Starting.
   */
  override fun snapshotState(
    state: EmoneyWorkflowState
  ) = null

  override fun render(
    renderProps: EmoneyWorkflowProps,
    renderState: EmoneyWorkflowState,
    context: RenderContext
  ): PaymentEngineRendering {
    // Each branch declares the workers for that state and returns a rendering. Leaving a state
    // stops its workers. For example, going from InTmnPayment back to Starting stops the event
    // listener and the cancel worker, and that worker's onStopped cancels the reader interaction.
    return when (renderState) {
      is EmoneyWorkflowState.Starting -> {
        // A payment needs a server proposal before the reader is used. A balance check goes
        // straight to the reader.
        when (renderProps) {
          is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> {
            createPaymentProposal(
                context,
                renderProps,
                renderProps.brandId
            )
          }
          is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> {
            startTmnPaymentInteraction(
                context,
                renderProps
            )
          }
        }

        // Starting and ProcessingProposal both show StartingEmoney. isCheckBalance is true only
        // for check-balance props.
        PaymentEngineRendering.Emoney.StartingEmoney(
            renderProps.brandId,
            isCheckBalance = (renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps)
        )
      }

      is EmoneyWorkflowState.ProcessingProposal -> {
        // Passes the proposal id and the previous failure ids stored in ProcessingProposal into
        // the reader request.
        startTmnPaymentInteraction(
            context,
            renderProps,
            renderState.proposalId,
            renderState.previousFailedTransactionId,
            renderState.previousFailedProposalId
        )

        PaymentEngineRendering.Emoney.StartingEmoney(
            renderProps.brandId,
            isCheckBalance = (renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps)
        )
      }
      is EmoneyWorkflowState.InTmnPayment -> {
        // Both workers are declared on every render while in InTmnPayment, so they keep running
        // until the state changes or the workflow is torn down.
        setupTmnPaymentTeardownWorker(context, renderState.tmnPaymentInteraction)
        setupTmnReaderMessageListener(context, renderState.tmnPaymentInteraction)

        when (renderProps) {
          is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> {
            // The child gets the proposal id and the live interaction from the current state, and
            // its money and brand from the props.
            context.renderChild(
                emoneyPaymentProcessingWorkflow,
                props = EmoneyPaymentProcessingInput(
                    money = renderProps.money,
                    brandId = renderProps.brandId,
                    proposalId = renderState.proposalId,
                    tmnPaymentInteraction = renderState.tmnPaymentInteraction
                ),
            ) { output ->
              action("RealEmoneyWorkflow.kt:190") {
                when (output) {
                  is EmoneyPaymentProcessingOutput.RetryPaymentProcessing -> {
                    // Reads the state as it is when the action runs, which may differ from
                    // renderState. A Starting state gives an empty id.
                    val proposalId = when (val currentState: EmoneyWorkflowState = state) {
                      is EmoneyWorkflowState.InTmnPayment -> currentState.proposalId
                      is EmoneyWorkflowState.ProcessingProposal -> currentState.proposalId
                      is EmoneyWorkflowState.Starting -> ""
                    }
                    // Going back to Starting makes the next render create a new proposal. The
                    // current proposal id and the failed transaction id travel in Starting, and
                    // createPaymentProposal reads them back into ProcessingProposal.
                    state = EmoneyWorkflowState.Starting(
                        proposalId,
                        output.previousFailedTransactionId
                    )
                    // Asks the parent to reset the proposal idempotency key, so the next proposal
                    // request is not sent with the failed one's key.
                    setOutput(EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey)
                  }

                  else -> {
                    // This will never be a check balance props since the output is being set in
                    // an `action`.
                    if (props is EmoneyWorkflowProps.EmoneyPaymentProcessingProps) {
                      // props here are the props current when the action runs, so the type is
                      // checked again before the cast.
                      val paymentParameters =
                        (props as EmoneyWorkflowProps.EmoneyPaymentProcessingProps)
                            .createPaymentProps.paymentParameters
                      // Terminal outputs are mapped by toEmoneyWorkflowOutput.
                      // RetryPaymentProcessing was handled above, so its error branch is not
                      // reached from here.
                      setOutput(
                          output.toEmoneyWorkflowOutput(
                              paymentParameters
                          )
                      )
                    }
                  }
                }
              }
            }
          }
          is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> {
            context.renderChild(
                emoneyCheckBalanceWorkflow,
                props = EmoneyCheckBalanceInput(
                    renderProps.brandId,
                    renderProps.currency,
                    renderState.tmnPaymentInteraction
                ),
            ) { output ->
              action("RealEmoneyWorkflow.kt:159") {
                when (output) {
                  is EmoneyCheckBalanceOutput.RetryCheckBalance -> {
                    // The next render starts a fresh reader interaction. A balance check needs no
                    // proposal.
                    state = EmoneyWorkflowState.Starting()
                  }
                  is EmoneyCheckBalanceOutput.Complete -> {
                    setOutput(EmoneyWorkflowOutput.CheckBalanceComplete)
                  }
                  is EmoneyCheckBalanceOutput.Cancel -> {
                    // The cancel is sent only if the state is still InTmnPayment. The state itself
                    // is left unchanged here.
                    val tmnPayment = state as? EmoneyWorkflowState.InTmnPayment
                    tmnPayment?.tmnPaymentInteraction?.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
                    setOutput(EmoneyWorkflowOutput.CheckBalanceCancel)
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Maps the child's terminal outputs. RetryPaymentProcessing has no mapping and throws
   * IllegalStateException, so callers must handle it before calling this.
   */
  internal fun EmoneyPaymentProcessingOutput.toEmoneyWorkflowOutput(
    paymentParameters: PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
  ): EmoneyWorkflowOutput {
    return when (val output = this) {
      is EmoneyPaymentProcessingOutput.Complete -> {
        EmoneyWorkflowOutput.PaymentProcessingComplete(output.connectPayment)
      }
      is EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails -> {
        // When the child returns only a payment id, a payment is built locally. It uses the
        // proposal's amount, an empty location id when none is set, the reported remaining balance
        // and the current time as creation time.
        EmoneyWorkflowOutput.PaymentProcessingComplete(
            createConnectPaymentFromProposal(
                paymentId = output.paymentId,
                amount = paymentParameters.amountMoney,
                locationId = paymentParameters.locationId.orEmpty(),
                remainingBalance = output.remainingBalance,
                creationTime = dateTimeFormat.getCurrentTimeRFC3339()
            )
        )
      }
      is EmoneyPaymentProcessingOutput.ReaderCancel -> {
        EmoneyWorkflowOutput.PaymentProcessingReaderCancel
      }
      is EmoneyPaymentProcessingOutput.UserCanceledRetryableError -> {
        EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError(output.reason)
      }
      is EmoneyPaymentProcessingOutput.UserCanceledFatalError -> {
        EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError(output.reason)
      }
      is EmoneyPaymentProcessingOutput.RetryPaymentProcessing ->
        error("No mapping for RetryPaymentProcessing output")
    }
  }

  /*
   * Starts a TMN payment interaction on the reader and moves to the InTmnPayment state
   * once the interaction is available.
   */
  private fun startTmnPaymentInteraction(
    context: RenderContext,
    props: EmoneyWorkflowProps,
    proposalId: String = "",
    previousFailedTransactionId: String? = null,
    previousFailedProposalId: String? = null
  ) {
    // Worker.from runs the block once and emits its single result. Starting and ProcessingProposal
    // use the same key, so a check-balance Starting and a payment ProcessingProposal each run one
    // interaction start.
    context.runningWorker(
        Worker.from<TmnPaymentInteraction> {
          // amountAuthorized is money.amount for a payment, asserted non-null, so a null amount
          // throws. It is 0 for a balance check. clientId is the proposal id, which is empty for
          // balance checks.
          readerMessenger.startTmnPaymentInteraction(
              TmnPaymentInteractionRequest(
                  requestType = props.requestType.tmnPaymentType(),
                  brandId = props.brandId,
                  amountAuthorized = when (props) {
                    is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> props.money.amount
                    is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> DEFAULT_CHECK_BALANCE_AMOUNT
                  }!!,
                  clientId = proposalId,
                  previousFailedTransactionId = previousFailedTransactionId,
                  previousFailedClientId = previousFailedProposalId
              )
          )
        },
        key = TMN_PAYMENT_INTERACTION_WORKER_KEY,
    ) { tmnPaymentInteraction ->
      action("RealEmoneyWorkflow.kt:264") {
        // InTmnPayment keeps only the interaction and the proposal id. The previous failure ids
        // are not carried past this point.
        state = EmoneyWorkflowState.InTmnPayment(
            tmnPaymentInteraction,
            proposalId = proposalId
        )
      }
    }
  }

  private fun createPaymentProposal(
    context: RenderContext,
    props: EmoneyWorkflowProps.EmoneyPaymentProcessingProps,
    brandId: TmnBrandId
  ) {
    // The proposal request runs once. On success the state leaves Starting, so the worker is no
    // longer declared.
    context.runningWorker(
        Worker.from {
          paymentServiceClient.createPaymentProposal(
              props.toCreatePaymentProposalParameters(brandId)
          )
        },
        key = CREATE_PAYMENT_PROPOSAL_WORKER_KEY
    ) { result ->
      action("RealEmoneyWorkflow.kt:283") {
        // Reading the current state carries any failure ids left by a retry into
        // ProcessingProposal. startingState is null if the state is not Starting.
        val currentState: EmoneyWorkflowState = state
        val startingState = currentState as? EmoneyWorkflowState.Starting

        when (result) {
          is CreatePaymentProposalResult.SuccessfulPaymentProposal -> {
            val proposalId = result.paymentProposal.proposalId
            // A successful response without a proposal id is reported as an SdkInternalError with
            // an empty error list.
            if (proposalId != null) {
              state = EmoneyWorkflowState.ProcessingProposal(
                  proposalId,
                  previousFailedTransactionId = startingState?.previousFailedTransactionId,
                  previousFailedProposalId = startingState?.previousFailedProposalId
              )
            } else {
              setOutput(
                  EmoneyWorkflowOutput.PaymentProcessingFailure(
                      CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(emptyList())
                  )
              )
            }
          }

          is CreatePaymentProposalResult.PaymentProposalFailure -> {
            // Proposal failures are passed to the parent unchanged.
            setOutput(EmoneyWorkflowOutput.PaymentProcessingFailure(result))
          }
        }
      }
    }
  }

  /**
   * Maps the requested operation to the reader's payment type, one to one.
   */
  private fun EmoneyRequestType.tmnPaymentType(): TmnPaymentInteractionRequest.TmnPaymentType =
    when (this) {
      EmoneyRequestType.CHECK_BALANCE -> TmnPaymentInteractionRequest.TmnPaymentType.CheckBalance
      EmoneyRequestType.PAYMENT_PROCESSING -> TmnPaymentInteractionRequest.TmnPaymentType.Payment
    }

  private fun setupTmnReaderMessageListener(
    context: RenderContext,
    tmnPaymentInteraction: TmnPaymentInteraction
  ) {
    // The events stream is buffered so that no events are dropped while the worker lags, then
    // turned into a Flow and a worker. Only the two fatal errors below produce an output. Other
    // events are only logged here.
    context.runningWorker(
        tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
        TMN_PAYMENT_EVENTS_WORKER_KEY
    ) { message ->
      when (message) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          action("RealEmoneyWorkflow.kt:321") {
            setOutput(
                EmoneyWorkflowOutput.PaymentInteractionError.ErrorStartingTmnInteraction(
                    message.reason
                )
            )
          }
        }

        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          action("RealEmoneyWorkflow.kt:325") {
            setOutput(
                EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(
                    message.reason
                )
            )
          }
        }

        else -> {
          logcat("RealEmoneyWorkflow") {
            "TMN message: $message handled in TMN workflow"
          }
          // Leaves state and output unchanged for non-fatal events.
          WorkflowAction.noAction()
        }
      }
    }
  }

  private fun setupTmnPaymentTeardownWorker(
    context: RenderContext,
    tmnPaymentInteraction: TmnPaymentInteraction
  ) {
    context.runningWorker(
        TmnPaymentCancelWorker(tmnPaymentInteraction),
        key = TMN_PAYMENT_CANCEL_WORKER_KEY
    )
  }

  /**
   * onStopped runs when the worker stops running. That happens when a render no longer declares
   * it, or when its replacement is judged to be different work.
   */
  internal class TmnPaymentCancelWorker(
    val tmnPaymentInteraction: TmnPaymentInteraction
  ) : LifecycleWorker() {
    override fun onStopped() {
      logcat(
          "RealEmoneyWorkflow"
      ) { "Cancelling TmnPaymentInteraction due to teardown of RealEmoneyWorkflow" }
      // Cancelling on stop ends a reader interaction that would otherwise stay open after this
      // workflow leaves InTmnPayment.
      tmnPaymentInteraction.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
    }

    /**
     * Equal interactions count as the same work, so re-renders keep the running worker. A
     * different interaction replaces it, which stops the old worker and cancels the old
     * interaction.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
      otherWorker is TmnPaymentCancelWorker && otherWorker.tmnPaymentInteraction == tmnPaymentInteraction
  }
}
