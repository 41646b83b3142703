/*
 * Runs a card-reader balance check for an e-money card as a workflow. It starts in
 * WaitingForTapBalance and, on every render, keeps one keyed worker listening to the reader's
 * interaction events. Only that worker's actions change state: display messages, network errors,
 * reader loss and unexpected results each map to a new state. render turns the current state into
 * a PaymentEngineRendering whose handlers emit Cancel, Complete or RetryCheckBalance. State is not
 * snapshotted, so a restored workflow starts again from waiting for a tap.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceRetap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyCheckBalancePollingTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyMalformedBalance
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyRetapWaiting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A single instance is kept per logged-in scope and bound as the EmoneyCheckBalanceWorkflow
 * implementation.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, EmoneyCheckBalanceWorkflow::class)
public class RealEmoneyCheckBalanceWorkflow @Inject constructor() :
    EmoneyCheckBalanceWorkflow,
    StatefulWorkflow<
        EmoneyCheckBalanceInput,
        EmoneyCheckBalanceState,
        EmoneyCheckBalanceOutput,
        PaymentEngineRendering,
        >() {

    override fun initialState(
        props: EmoneyCheckBalanceInput,
        snapshot: Snapshot?
    ): EmoneyCheckBalanceState {
        // The snapshot is ignored because snapshotState always writes null, so there is never
        // saved state to restore.
        return EmoneyCheckBalanceState.WaitingForTapBalance
    }

    override fun render(
        renderProps: EmoneyCheckBalanceInput,
        renderState: EmoneyCheckBalanceState,
        context: RenderContext
    ): PaymentEngineRendering {
        // This is called on every render with the same worker key, so the runtime keeps one
        // running worker instead of restarting it. If a render skipped this call, the runtime
        // would stop the worker and no further reader events would arrive.
        handleTmnEvents(context, renderProps)
        return when (renderState) {
            is EmoneyCheckBalanceState.WaitingForTapBalance -> {
                // Only Suica is offered a tap prompt. Any other brand gets a fatal error at once,
                // although the event worker was already started above.
                if (renderProps.brandId == TmnBrandId.TMN_BRAND_ID_SUICA) {
                    // Cancelling from the tap prompt emits Complete, not Cancel.
                    CheckBalanceReadyForTap(
                        brandId = renderProps.brandId,
                        cancelHandler = context.setOutputComplete()
                    )
                } else {
                    PaymentEngineRendering.EmoneyFatalError(
                        brandId = renderProps.brandId,
                        reason = EmoneyFatalErrorReason.UnsupportedCheckBalanceCardBrand,
                        cancelHandler = context.setOutputCanceled()
                    )
                }
            }

            // Reached only after the worker sees ReaderBecameUnavailable; its inline handler emits
            // the same Cancel output as setOutputCanceled.
            EmoneyCheckBalanceState.ReaderDisconnected -> PaymentEngineRendering.FatalError(
                FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
                cancelHandler = context.eventHandler("RealEmoneyCheckBalanceWorkflow.kt:112") {
                    setOutput(EmoneyCheckBalanceOutput.Cancel)
                }
            )

            is EmoneyCheckBalanceState.WaitingForRetap -> CheckBalanceRetap(
                brandId = renderProps.brandId,
                errorReason = renderState.errorReason,
                cancelHandler = context.setOutputCanceled()
            )

            is EmoneyCheckBalanceState.CheckingBalance.NoAuthOrReaderResponse -> {
                // The processing rendering carries no handler, so there is no way to cancel while
                // the reader or network is working.
                Processing(
                    ProcessingEmoney.CheckingBalanceEmoneyProcessing(
                        renderProps.brandId,
                        isCheckBalance = true
                    )
                )
            }

            is EmoneyCheckBalanceState.CheckBalanceComplete -> Success.EmoneyCheckBalanceSuccess(
                renderState.balance,
                context.setOutputComplete()
            )

            is EmoneyCheckBalanceState.CheckBalanceRetryableError -> EmoneyRetryableError(
                renderState.errorReason,
                context.setOutputComplete(),
                context.setOutputRestartRequested()
            )

            is EmoneyCheckBalanceState.CheckBalanceFatalError -> PaymentEngineRendering.EmoneyFatalError(
                brandId = renderProps.brandId,
                reason = renderState.errorReason,
                cancelHandler = context.setOutputCanceled()
            )
        }
    }

    /**
     * Each helper wraps an eventHandler whose action only sets an output and leaves the state
     * unchanged; the parent receives the output and decides what happens next.
     */
    private fun RenderContext.setOutputCanceled(): () -> Unit =
        eventHandler("RealEmoneyCheckBalanceWorkflow.kt:150") {
            setOutput(EmoneyCheckBalanceOutput.Cancel)
        }

    private fun RenderContext.setOutputComplete(): () -> Unit =
        eventHandler("RealEmoneyCheckBalanceWorkflow.kt:154") {
            setOutput(EmoneyCheckBalanceOutput.Complete)
        }

    private fun RenderContext.setOutputRestartRequested(): () -> Unit =
        eventHandler("RealEmoneyCheckBalanceWorkflow.kt:158") {
            // RetryCheckBalance only asks for a restart; this workflow does not reset its own
            // state, so the parent has to re-run or replace it.
            setOutput(EmoneyCheckBalanceOutput.RetryCheckBalance)
        }

    /**
     * Returning null means no state survives a restore; initialState then falls back to
     * WaitingForTapBalance.
     */
    override fun snapshotState(state: EmoneyCheckBalanceState): Nothing? = null

    private fun handleTmnEvents(
        renderContext: RenderContext,
        input: EmoneyCheckBalanceInput
    ) {
        // The event stream is converted with BUFFER, so events that arrive faster than actions are
        // applied are queued rather than dropped. It is then bridged to a Flow and a Worker.
        renderContext.runningWorker(
            input.tmnPaymentInteraction.events
                .toFlowable(BackpressureStrategy.BUFFER)
                .asFlow()
                .asWorker(),
            key = CHECK_BALANCE_INTERACTION_WORKER_KEY
        ) { tmnEvent ->
            when (tmnEvent) {
                is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
                    handleDisplayRequest(input, tmnEvent)
                }

                is TmnPaymentInteractionEvent.Request.AuthRequest -> {
                    // Auth requests cause no state change during a balance check.
                    WorkflowAction.noAction()
                }

                is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete,
                TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled -> WorkflowAction.noAction()

                is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> action("RealEmoneyCheckBalanceWorkflow.kt:189") {
                    // props is read inside the action, so the brand comes from the props current
                    // when the error arrives.
                    setState(
                        EmoneyCheckBalanceState.CheckBalanceRetryableError(
                            EmoneyNetworkError(
                                props.brandId,
                                isCheckBalance = true
                            )
                        )
                    )
                }

                is InteractionEvent.FatalError.ReaderBecameUnavailable -> action("RealEmoneyCheckBalanceWorkflow.kt:199") {
                    // Losing the reader replaces any state, including a finished balance, with
                    // ReaderDisconnected.
                    setState(EmoneyCheckBalanceState.ReaderDisconnected)
                }

                is InteractionEvent.FatalError.ErrorStartingInteraction -> WorkflowAction.noAction()

                is TmnPaymentInteractionEvent.Result.MiryoResult -> action("RealEmoneyCheckBalanceWorkflow.kt:210") {
                    // A Miryo result has no meaning in a balance check, so it ends the flow with a
                    // fatal unsupported-state error.
                    setState(
                        EmoneyCheckBalanceState.CheckBalanceFatalError(
                            EmoneyFatalErrorReason.UnsupportedCheckBalanceState
                        )
                    )
                }

                is TmnPaymentInteractionEvent.CardWriteStarted -> action("RealEmoneyCheckBalanceWorkflow.kt:214") {
                    // A card write has no place in a read-only balance check and gets the same
                    // fatal error as a Miryo result.
                    setState(
                        EmoneyCheckBalanceState.CheckBalanceFatalError(
                            EmoneyFatalErrorReason.UnsupportedCheckBalanceState
                        )
                    )
                }

            }
        }
    }

    /**
     * Maps a reader display message to the next state and replaces the current one with it. For
     * example, TMN_MSG_RETAP_WAITING gives WaitingForRetap. A completed check with a balance that
     * converts gives CheckBalanceComplete.
     */
    private fun handleDisplayRequest(
        input: EmoneyCheckBalanceInput,
        displayRequestEvent: TmnPaymentInteractionEvent.Request.DisplayRequest
    ): WorkflowAction<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput> =
        action("RealEmoneyCheckBalanceWorkflow.kt:224") {
            // Messages not listed here fall to the else branch. There, toRetryableErrorReason
            // builds the retryable error and is given the balance converted to money, which may be
            // null.
            val state = when (displayRequestEvent.displayMessage) {
                // A later WAITING message moves the flow back to the tap prompt, for example after
                // a retap.
                TMN_MSG_WAITING -> EmoneyCheckBalanceState.WaitingForTapBalance
                // Both processing messages show the same processing screen; the triggering event
                // is kept in the state.
                TMN_MSG_PROCESSING_TRANSACTION,
                TMN_MSG_ONLINE_PROCESSING ->
                    EmoneyCheckBalanceState.CheckingBalance.NoAuthOrReaderResponse(
                        displayRequestEvent
                    )

                TMN_MSG_COMPLETE_NORMAL_CHECK_BAL -> {
                    // The balance is converted with the currency from the input. A null result
                    // means the balance could not be turned into money.
                    val currentBalance = displayRequestEvent.balance.toMoney(input.currency)
                    // A missing or malformed balance becomes a retryable error rather than a
                    // success with no amount.
                    if (currentBalance == null) {
                        EmoneyCheckBalanceState.CheckBalanceRetryableError(
                            EmoneyMalformedBalance(
                                brandId = input.brandId,
                                isCheckBalance = true
                            )
                        )
                    } else {
                        EmoneyCheckBalanceState.CheckBalanceComplete(currentBalance)
                    }
                }

                // The retap screen keeps the brand and carries this reason, so it can tell the
                // user to tap again.
                TMN_MSG_RETAP_WAITING -> EmoneyCheckBalanceState.WaitingForRetap(
                    EmoneyRetapWaiting(
                        input.brandId,
                        isCheckBalance = true
                    )
                )

                // A polling timeout gets its own check-balance reason instead of the generic
                // mapping used by the else branch.
                TMN_MSG_POLLING_TIMEOUT -> EmoneyCheckBalanceState.CheckBalanceRetryableError(
                    EmoneyCheckBalancePollingTimeout(
                        input.brandId,
                        isCheckBalance = true
                    )
                )

                else -> EmoneyCheckBalanceState.CheckBalanceRetryableError(
                    displayRequestEvent.displayMessage.toRetryableErrorReason(
                        input.brandId,
                        isCheckBalance = true,
                        balance = displayRequestEvent.balance.toMoney(
                            input.currency
                        )
                    )
                )
            }
            // The new state is set unconditionally, so the order of display messages alone decides
            // the final screen.
            this.state = state
        }

    public companion object {
        /**
         * This key identifies the event worker so that the runtime treats the worker from each
         * render as the same one.
         */
        public const val CHECK_BALANCE_INTERACTION_WORKER_KEY = "check-balance-events"
    }
}
