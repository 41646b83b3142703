/*
 * Runs one refund request as a workflow state machine that starts from the refund parameters in
 * the props. The first step collects destination data one destination at a time through the EMV or
 * EBT child workflow. The second step sends the refunds to the server, either through the
 * single-refund child workflow or through one multi-refund worker call. The flow ends in an
 * approved, failed or retryable-error state, and the two error states run no-interaction timers.
 * The action factory performs every state change, while render only picks children, workers and
 * renderings for the current state. Whether multiRefundService is null decides both the
 * precondition in initialState and the path taken in processRefunds.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundDestination
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.rx2.await
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Delay of 30 000 ms (30 s) before a failed refund that nobody interacts with ends as canceled
 * with FatalErrorNoInteractionTimeout.
 */
const val REFUND_FATAL_ERROR_TIMEOUT_MS = 30_000L
/**
 * Delay of 30 000 ms (30 s) before a retryable error that nobody interacts with ends as canceled
 * with NonFatalErrorNoInteractionTimeout.
 */
const val REFUND_RETRYABLE_ERROR_TIMEOUT_MS = 30_000L

/**
 * Encompasses the process of creating a refund [CreateRefundCallWorkflow] and
 * collecting any destination information that is required to complete the refund.
 *
 * [RefundEngine] will rely on 3rd and 1st party implementations injecting the correct instance of
 * [MultiRefundService] to indicate if a multi-refund can be made. Without a [MultiRefundService]
 * the single destination is refunded by rendering [CreateRefundCallWorkflow]; with one, a
 * multi-refund is kicked off.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = RefundEngine::class)
internal class RealRefundEngine @Inject constructor(
    private val createRefundCallWorkflow: CreateRefundCallWorkflow,
    private val multiRefundService: MultiRefundService?,
    private val ebtRefundWorkflow: EbtRefundWorkflow,
    private val emvRefundWorkflow: EmvRefundWorkflow,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val actionFactory: RefundEngineActionFactory
) : StatefulWorkflow<RefundEngineProperties, RefundEngineState, RefundEngineOutput, RefundEngineRendering>(),
    RefundEngine {

    /**
     * The snapshot is ignored, which matches snapshotState returning null.
     */
    override fun initialState(
        props: RefundEngineProperties,
        snapshot: Snapshot?
    ): RefundEngineState {
        val refundParams = props.apiParams
        // Two parameters with a null service throw IllegalArgumentException here. An empty list
        // also throws when the service is null, because 0 is not 1.
        require(refundParams.size == 1 || multiRefundService != null) {
            "There should either be a single refund parameter or we need a multiRefundService." +
                "1P can inject the multiRefundService; 3p can't do multi"
        }
        // Each parameter gets its own destination entry, created with a null second argument.
        val states = refundParams.map { RefundEngineState.RefundDestination(it, null) }
        // Collection is skipped only if every entry already reports isCollected. An empty list
        // with a service present also lands in ProcessingRefundsWithServer, because all() is true
        // for an empty list.
        return if (states.all { it.isCollected }) {
            RefundEngineState.ProcessingRefundsWithServer(states)
        } else {
            RefundEngineState.CollectingRefundDestinationData(states)
        }.also {
            // Logs the simple class name of the chosen state, such as
            // CollectingRefundDestinationData.
            analytics.logEvent(RefundEngineActionEvent.RefundEngineInitialStateEvent(it::class.java.simpleName))
        }
    }

    override fun render(
        renderProps: RefundEngineProperties,
        renderState: RefundEngineState,
        context: RenderContext
    ): RefundEngineRendering {
        // Logging runs as a side effect keyed by the state's hash, so repeated renders of an equal
        // state log only once.
        context.logState(renderState)

        when (renderState) {
            is RefundEngineState.CollectingRefundDestinationData -> {
                // Returns the child's rendering directly. Falling through to
                // toRefundEngineRendering would throw for this state.
                return collectRefundDestinationData(context, renderState)
            }
            is RefundEngineState.ProcessingRefundsWithServer -> {
                // The processing, failed and retryable branches only start children, workers or
                // timers. Their rendering comes from the state below.
                processRefunds(context, renderState)
            }
            is RefundEngineState.RefundFailed -> {
                handleRefundFailed(context, renderState)
            }
            is RefundEngineState.RetryableNetworkError -> {
                handleRetryableError(context, renderState)
            }
            is RefundEngineState.RefundApproved -> {
                // No need to render child or side effects
            }
        }
        // For processing states, any rendering of the create-refund child is dropped and
        // ProcessingRefund is shown.
        return renderState.toRefundEngineRendering(context)
    }

    /**
     * Returning null means no state survives process death, and a restart always goes through
     * initialState again.
     */
    override fun snapshotState(state: RefundEngineState): Snapshot? = null

    private fun processRefunds(
        context: RenderContext,
        renderState: RefundEngineState.ProcessingRefundsWithServer
    ) {
        when {
            // Without a service, only the first destination is refunded. initialState guarantees
            // that there is exactly one in that case.
            multiRefundService == null -> processOneRefund(context, renderState.destinations.first())
            else -> processMultiRefund(context, renderState.destinations)
        }
    }

    private fun collectRefundDestinationData(
        context: RenderContext,
        renderState: RefundEngineState.CollectingRefundDestinationData
    ): RefundEngineRendering {
        // Picks the earliest uncollected destination in list order, so several destinations are
        // collected one after another. If none is uncollected, requireNotNull throws
        // IllegalArgumentException.
        val refundToCollect: RefundEngineState.RefundDestination =
            requireNotNull(renderState.destinations.firstOrNull { !it.isCollected }) {
                "collectRefundSourceData should only be called when there are uncollected refunds"
            }
        return when {
            // EBT destinations go to the EBT child, and every other destination goes to the EMV
            // child.
            refundToCollect.isEbt -> {
                collectEbtRefund(context, refundToCollect)
            }
            else -> {
                collectEmvRefund(context, refundToCollect)
            }
        }
    }

    private fun collectEmvRefund(
        context: RenderContext,
        refundToCollect: RefundDestination
    ): RefundEngineRendering {
        // The EMV child's rendering is already a RefundEngineRendering, so it is returned without
        // mapping. The EMV cancel reason is passed through as it is, and a fatal error is reported
        // with only its reason.
        return context.renderChild(
            child = emvRefundWorkflow,
            props = refundToCollect.apiParams,
            key = "collect-emv-data",
            handler = { output ->
                when (output) {
                    is EmvRefundWorkflowOutput.EmvRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
                    is EmvRefundWorkflowOutput.EmvRefundCanceled -> actionFactory.handleCanceledRefund(output.reason)
                    is EmvRefundWorkflowOutput.EmvRefundFatalError -> actionFactory.handleRefundFailed(output.reason)
                }
            }
        )
    }

    private fun collectEbtRefund(
        context: RenderContext,
        refundToCollect: RefundDestination
    ): RefundEngineRendering {
        // The EBT child receives only the account type. The !! throws NullPointerException if an
        // EBT destination has none.
        return context.renderChild(
            child = ebtRefundWorkflow,
            props = refundToCollect.apiParams.ebtAccountType!!,
            key = "collect-ebt-data"
        ) { output ->
            when (output) {
                is EbtRefundWorkflowOutput.EbtRefundDestinationId -> {
                    actionFactory.appendDestinationIdAndProceed(output.destinationId)
                }
                is EbtRefundWorkflowOutput.EbtRefundCanceled -> {
                    // Every EBT cancel is reported as UserCanceled, whatever caused it inside the
                    // child.
                    actionFactory.handleCanceledRefund(RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
                }
                is EbtRefundWorkflowOutput.EbtRefundFatalError -> {
                    // EBT fatal errors carry no server errors, so an empty list is passed.
                    actionFactory.handleRefundFailed(output.reason, emptyList())
                }
            }
        }.toRendering(refundToCollect.apiParams)
    }

    private fun processOneRefund(
        context: RenderContext,
        refundToCollect: RefundEngineState.RefundDestination
    ) {
        // The child's rendering is not used here. The engine shows ProcessingRefund while the
        // child runs.
        context.renderChild(
            child = createRefundCallWorkflow,
            props = refundToCollect.toRefundPaymentRequest(),
            key = "create-refund",
            handler = { output ->
                when (output) {
                    is CreateRefundResult.SuccessfulRefund -> {
                        // The result map has a single entry keyed by payment id. A null payment id
                        // becomes an empty-string key.
                        actionFactory.handleSuccessfulRefunds(
                            mapOf(
                                refundToCollect.apiParams.paymentId.orEmpty() to output.paymentRefund
                            )
                        )
                    }
                    is CreateRefundResult.RefundFailure -> {
                        when (output) {
                            is CreateRefundResult.RefundFailure.ServerError -> {
                                // Server and network failures move to the retryable state, where
                                // the user can retry or cancel.
                                actionFactory.handleRetryableNetworkError(RetryableNetworkErrorReason.ServerError)
                            }
                            is CreateRefundResult.RefundFailure.NetworkError -> {
                                actionFactory.handleRetryableNetworkError(
                                    RetryableNetworkErrorReason.NetworkError
                                )
                            }
                            is CreateRefundResult.RefundFailure.BadRequestError -> {
                                // A bad request and an SDK internal error each keep their own
                                // fatal reason together with the server's error list.
                                actionFactory.handleRefundFailed(RefundFatalErrorReason.InvalidRequestError, output.errors)
                            }
                            is CreateRefundResult.RefundFailure.SdkInternalError -> {
                                actionFactory.handleRefundFailed(RefundFatalErrorReason.SdkInternalError, output.errors)
                            }
                            // All remaining failures boil down to exposing a Declined to the developer
                            is CreateRefundResult.RefundFailure.AuthenticationError,
                            is CreateRefundResult.RefundFailure.Declined,
                            is CreateRefundResult.RefundFailure.CardPresenceRequired,
                            is CreateRefundResult.RefundFailure.RefundAmountInvalidError,
                            is CreateRefundResult.RefundFailure.RefundAlreadyPendingError,
                            is CreateRefundResult.RefundFailure.PaymentNotRefundableError,
                            is CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError,
                            is CreateRefundResult.RefundFailure.ReservationDeclinedError -> {
                                actionFactory.handleRefundFailed(RefundFatalErrorReason.Declined, output.errors)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun processMultiRefund(
        context: RenderContext,
        destinations: List<RefundDestination>
    ) {
        // Also smart-casts the nullable service so it can be used inside the worker lambda.
        requireNotNull(multiRefundService)
        require(destinations.all { it.isCollected }) {
            "All destinations should be collected before calling processMultiRefund"
        }

        // All destinations go to the server in one request, not one request per destination.
        val refundRequests = destinations.map { it.toRefundPaymentRequest() }
        // The worker is keyed by a constant, so re-rendering the same processing state does not
        // send the call again. await suspends until the Rx single emits.
        context.runningWorker(
            worker = Worker.from { multiRefundService.createMultiRefund(refundRequests).await() },
            key = "CreateMultiRefundsCall",
            handler = { response ->
                when (response) {
                    is ReceivedResponse.Okay -> {
                        val responseBody = response.response
                        // A refund counts as a success only if every entry in the map carries a
                        // refund. For example, with two entries where the second refund is null,
                        // the whole call is treated as failed.
                        val multipleRefundsSuccess = responseBody.refunds.all { it.value.refund != null }
                        // Success also requires an Accepted response and no overall errors. Any
                        // other Okay response is handled as a failure.
                        if (
                            response is ReceivedResponse.Okay.Accepted &&
                            responseBody.overallErrors.isEmpty() &&
                            multipleRefundsSuccess // If any are not fulfilled, we return a failure.
                        ) {
                            // The !! cannot fail here because multipleRefundsSuccess has already
                            // checked every entry.
                            actionFactory.handleSuccessfulRefunds(
                                responseBody.refunds.mapValues { it.value.refund!! }
                            )
                        } else {
                            // An invalid-request error anywhere among the overall errors turns the
                            // failure into InvalidRequestError. All other failures are reported as
                            // Declined.
                            val invalidRequest = responseBody.overallErrors.any {
                                it.category == Error.Category.INVALID_REQUEST_ERROR
                            }
                            actionFactory.handleRefundFailed(
                                if (invalidRequest) RefundFatalErrorReason.InvalidRequestError
                                else RefundFatalErrorReason.Declined,
                                responseBody.overallErrors
                            )
                        }
                    }
                    is ReceivedResponse.Error.ClientError -> {
                        // A client error becomes Declined. The error list is empty when the
                        // response has no body.
                        actionFactory.handleRefundFailed(
                            RefundFatalErrorReason.Declined,
                            response.response?.overallErrors.orEmpty()
                        )
                    }
                    // NetworkError is matched as an object, not with an is-check, because it has
                    // no per-instance data.
                    ReceivedResponse.Error.NetworkError -> {
                        actionFactory.handleRetryableNetworkError(RetryableNetworkErrorReason.NetworkError)
                    }
                    is ReceivedResponse.Error.ServerError -> {
                        actionFactory.handleRetryableNetworkError(RetryableNetworkErrorReason.ServerError)
                    }
                    is ReceivedResponse.Error.SessionExpired -> {
                        // An expired session is also reported as Declined rather than as
                        // retryable.
                        actionFactory.handleRefundFailed(
                            RefundFatalErrorReason.Declined,
                            response.response?.overallErrors.orEmpty()
                        )
                    }
                }
            }
        )
    }

    /**
     * Maps each non-collecting state to what the caller sees. Cancel and retry handlers come from
     * the action factory.
     */
    private fun RefundEngineState.toRefundEngineRendering(context: RenderContext): RefundEngineRendering =
        when (this) {
            is RefundEngineState.CollectingRefundDestinationData -> {
                // This branch is never reached, because render returns before it for the
                // collecting state.
                error("Collecting should have already rendered")
            }
            is RefundEngineState.ProcessingRefundsWithServer -> {
                RefundEngineRendering.ProcessingRefund
            }
            is RefundEngineState.RefundFailed -> {
                // A failure offers only a cancel handler. handleRefundFailed also times it out.
                RefundEngineRendering.RefundFailed(reason, actionFactory.cancelHandler(context))
            }
            is RefundEngineState.RefundApproved -> {
                RefundEngineRendering.SuccessfulRefund(refunds)
            }
            is RefundEngineState.RetryableNetworkError -> {
                // The retryable rendering passes null as its first argument, followed by the
                // reason and the cancel and retry handlers.
                RefundEngineRendering.RetryableErrorRendering(
                    null,
                    reason,
                    actionFactory.cancelHandler(context),
                    actionFactory.retryHandler(context)
                )
            }
        }

    private fun RenderContext.logState(state: RefundEngineState) {
        // Because the state's hash is part of the key, each new distinct state starts a new side
        // effect and logs its class name once.
        runningSideEffect("log-refund-engine-render-state@${state.hashCode()}") {
            analytics.logEvent(RefundEngineActionEvent.RefundEngineRenderEvent(state::class.java.simpleName))
        }
    }

    private fun handleRefundFailed(
        context: RenderContext,
        state: RefundEngineState.RefundFailed
    ) {
        // The timer's key comes from the state's hash, so moving to a different failed state
        // restarts the full 30 s countdown. Re-renders of the same state keep the running timer.
        val timeout = Worker.timer(REFUND_FATAL_ERROR_TIMEOUT_MS, state.hashCode().toString())
        context.runningWorker(timeout, key = "fatal-error-timeout") {
            // If no one interacts before the timer fires, the refund ends as canceled with
            // FatalErrorNoInteractionTimeout.
            actionFactory.handleCanceledRefund(RefundEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout)
        }
    }

    private fun handleRetryableError(
        context: RenderContext,
        state: RefundEngineState.RetryableNetworkError
    ) {
        // Works the same way as the fatal timer: a new state hash restarts the countdown, and a
        // re-render of the same state keeps it.
        val timeout = Worker.timer(REFUND_RETRYABLE_ERROR_TIMEOUT_MS, state.hashCode().toString())
        context.runningWorker(timeout, key = "non-fatal-error-timeout") {
            // Once the timer fires, the user has not retried or canceled in time, so the refund is
            // canceled with NonFatalErrorNoInteractionTimeout.
            actionFactory.handleCanceledRefund(RefundEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout)
        }
    }

    private fun EbtRefundWorkflowRendering.toRendering(
        refundToCollect: RefundParameters
    ): RefundEngineRendering {
        // Every EBT child rendering maps to exactly one engine rendering. The refund parameters
        // are attached where the caller needs to know which refund is being collected.
        return when (this) {
            is EbtRefundWorkflowRendering.EbtRefundPinEntryInProgress -> {
                // PIN-entry handlers and flags are passed through unchanged, so key presses go
                // straight to the EBT child.
                RefundEngineRendering.RefundPinEntryInProgress(
                    cardInfo,
                    cancelHandler,
                    clearHandler,
                    digitHandler,
                    submitHandler,
                    canSkipPinEntry,
                    finalPinAttempt
                )
            }
            is EbtRefundWorkflowRendering.EbtRefundDataCollected -> {
                RefundEngineRendering.RefundDataCollected(refundToCollect)
            }
            is EbtRefundWorkflowRendering.FetchingEbtEncryptionKeyRendering -> {
                RefundEngineRendering.FetchingEncryptionKey(
                    attempts,
                    refundToCollect,
                    cancelHandler
                )
            }
            is EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering -> {
                // This failure uses the EBT child's cancel handler instead of the action
                // factory's, and no fatal timer runs because the engine is still collecting.
                RefundEngineRendering.RefundFailed(reason, cancelHandler)
            }
            is EbtRefundWorkflowRendering.CollectingSwipeRendering -> {
                RefundEngineRendering.ReadyForSwipe(
                    attempts,
                    refundToCollect,
                    cancelHandler
                )
            }
        }
    }
}
