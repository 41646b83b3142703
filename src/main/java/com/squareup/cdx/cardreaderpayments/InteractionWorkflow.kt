/*
 * Coordinates card reader interactions (EMV payment, record, TMN payment, Apple VAS and NFC
 * payload reads) as a workflow state machine that is either Idle or in one Busy state at a time.
 * Callers hand requests to the start methods, which wrap them in Real interaction objects and push
 * them onto a shared subject. The Idle render's request worker passes the next request to
 * startInteraction, which picks ready readers and creates one child workflow per chosen reader.
 * Each Busy render runs its children, mirrors the state into V2InPaymentState, rejects further
 * requests and tracks reader changes, while child outputs go to handlers that publish events on
 * the interaction and return to Idle or start a pending interaction. TMN payments can detour
 * through WaitingToStartTmnMiryo until the caller asks to retry, and every render returns the
 * combined reader readiness.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InAppleVas
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InEmvPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InReadNfcPayload
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InRecord
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadOutput
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.toTmnPaymentInteractionEvent
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.ReadNfcPayloadInteraction
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Props and output are Unit; the rendering is the combined InteractionReadiness of all readers, so
 * a caller can tell from the rendering alone whether a new interaction could start. The factories
 * build one child workflow per reader and interaction, and the internal properties are reachable
 * from the output handler classes, which receive this workflow instance.
 */
class InteractionWorkflow @Inject constructor(
    private val childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
    private val childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
    private val childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
    private val childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
    private val childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
    internal val cardreaders: Cardreaders,
    internal val v2PaymentState: V2InPaymentState,
    loggerFactory: StateLoggerFactory,
    internal val featureFlagsClient: FeatureFlagsClient,
    private val currentSecureTouchMode: CurrentSecureTouchMode,
    internal val emvPaymentTracer: CardreaderEmvPaymentTracer,
    private val cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
    private val readerActivityLogger: ReaderActivityLogger
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

    /**
     * Queue of requests from the start methods. A BehaviorSubject replays its latest value to a
     * new subscriber, so a request pushed before the worker subscribes is still delivered. Every
     * state runs this worker under the same requestWorkerKey, so one subscription keeps running
     * across Idle and Busy renders instead of resubscribing and receiving the last request again.
     */
    private val requests: BehaviorSubject<RealCardreaderInteraction> = BehaviorSubject.create()
    /**
     * Records each rendered state under the name PaymentWorkflow.
     */
    private val logger: StateLogger = loggerFactory.create("PaymentWorkflow")

    override fun initialState(
        props: Unit,
        snapshot: Snapshot?
    ): InteractionState {
        // Starts Idle with the readers' current state and a fresh random UUID string as
        // requestWorkerKey; that key is copied into every later state, so it lasts as long as this
        // workflow instance. The snapshot is ignored, matching snapshotState returning null.
        return InteractionState.Idle(cardreaders.state(), UUID.randomUUID().toString())
    }

    override fun render(
        renderProps: Unit,
        renderState: InteractionState,
        context: RenderContext
    ): InteractionReadiness {
        // Called on every render pass, before the state is inspected, so repeated renders of one
        // state are logged too.
        logger.onRendered(renderState)
        // Each branch follows one pattern: a keyed side effect publishes the V2 payment state,
        // workers turn reader and request changes into actions, children are rendered, and the
        // readiness is returned. A side effect or worker restarts only when its key stops being
        // rendered, so leaving a state cancels that state's side effect.
        return when (renderState) {
            is InteractionState.Idle -> {
                // The key is rendered only in Idle, so each return to Idle from a Busy state runs
                // this again and resets the shared payment state to Idle.
                context.runningSideEffect(PAYMENT_STATUS_IDLE_KEY) {
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.Idle
                    )
                }
                // Keeps state.readers current, so readiness and reader selection use fresh data.
                // The empty key is shared with the reader workers of the Busy states, and
                // safeAction drops an update whose current state is not Idle, so an emission
                // arriving after a transition cannot overwrite a Busy state.
                context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
                    safeAction("InteractionWorkflow.kt:209") { currentState: InteractionState.Idle ->
                        state = currentState.copy(readers = cardreadersState)
                    }
                }
                // The only consumer that starts requests. It uses action, not safeAction, so the
                // request runs against whatever state is current when it arrives; startInteraction
                // reads and replaces state itself. Busy states reuse this key through
                // handleRequestsWhileBusyWorker, which rejects requests instead of starting them.
                context.runningWorker(requests.asFlow().asWorker(), renderState.requestWorkerKey) { interaction ->
                    action("InteractionWorkflow.kt:218") {
                        // Either moves to a Busy state or publishes ErrorStartingInteraction on
                        // the interaction and leaves Idle unchanged.
                        startInteraction(interaction)
                    }
                }
                // Folds the readiness of every known reader into one value; dipped cards are
                // checked separately below.
                val combinedReadiness =
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState
                // Two or more readers holding dipped cards make an EMV start fail with
                // MultipleDippedCards in startInteraction, so the rendering reports it ahead of
                // time. Example: readers A and B both dipped gives size 2, and the readiness
                // passes through notConnectedOr with MultipleDippedCards; with one or no dipped
                // reader the combined value is returned as is.
                if (dippedReaders(renderState.readers).size > 1) {
                    notConnectedOr(
                        combinedReadiness,
                        NotReady.MultipleDippedCards
                    )
                } else combinedReadiness
            }

            is InteractionState.Busy.InEmvPayment -> {
                // Resets the secure touch mode once on entering an EMV payment; the key is
                // rendered only in this state.
                context.runningSideEffect(
                    SECURE_TOUCH_MODE_RESET_WORKER_KEY
                ) {
                    currentSecureTouchMode.reset()
                }
                // The key includes the request's class simple name, so an EMV payment for a
                // different request subclass restarts the side effect, while for the same subclass
                // it runs once per stay in this state.
                context.runningSideEffect(
                    EMV_PAYMENT_STATUS_IN_PAYMENT_KEY + renderState.interaction.request::class.java.simpleName
                ) {
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.InTransaction.EmvPayment
                    )
                }
                // Keeps the request subscription alive under the Idle key but answers each new
                // request with an error instead of starting it.
                context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
                // Does work only while a cancel is in progress with a pending request queued; that
                // pending interaction is started later by startPendingInteractionOrIdle.
                context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
                // Same reader tracking as Idle, typed to InEmvPayment so emissions after the state
                // moves on are ignored.
                context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
                    safeAction("InteractionWorkflow.kt:252") { currentState: InEmvPayment ->
                        state = currentState.copy(readers = cardreadersState)
                    }
                }
                // One child per chosen reader. Keying each by its identity hash keeps children
                // distinct even when several are built for the same interaction, and a child stops
                // once its instance is no longer in readerWorkflows. Each output is passed on
                // together with the child that emitted it.
                renderState.readerWorkflows.forEach { workflow ->
                    context.renderChild(
                        child = workflow,
                        props = Unit,
                        key = System.identityHashCode(workflow).toString(),
                        handler = { output: EmvCardreaderPaymentOutput -> onEmvPaymentOutput(workflow, output) }
                    )
                }
                // While busy the readiness is combined with InPayment through notConnectedOr, so
                // callers see that no new interaction can start.
                notConnectedOr(
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState,
                    NotReady.InPayment
                )
            }

            is InteractionState.Busy.InRecord -> {
                // Marks the shared payment state as a record transaction once per stay in
                // InRecord.
                context.runningSideEffect(RECORD_STATUS_IN_PAYMENT_KEY) {
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.InTransaction.Record
                    )
                }
                // Rejects new requests while recording, keeping the shared request subscription
                // running.
                context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
                context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
                // Reader tracking typed to InRecord, so updates after leaving this state are
                // dropped.
                context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
                    safeAction("InteractionWorkflow.kt:278") { currentState: InRecord ->
                        state = currentState.copy(readers = cardreadersState)
                    }
                }
                // Record children are keyed by instance identity like the EMV children, and each
                // output reaches onRecordOutput along with the child that emitted it.
                renderState.readerWorkflows.forEach { workflow ->
                    context.renderChild(
                        child = workflow,
                        props = Unit,
                        key = System.identityHashCode(workflow).toString(),
                        handler = { output: CardreaderRecordOutput -> onRecordOutput(workflow, output) }
                    )
                }
                notConnectedOr(
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState,
                    NotReady.InPayment
                )
            }

            is InteractionState.Busy.InTmnPayment -> {
                // Publishes TmnPayment once per stay in InTmnPayment; WaitingToStartTmnMiryo
                // publishes the same value under its own key.
                context.runningSideEffect(TMN_PAYMENT_STATUS_IN_PAYMENT_KEY) {
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.InTransaction.TmnPayment
                    )
                }
                context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
                context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
                // Reader tracking typed to InTmnPayment; the reader list here is also what
                // WaitingToStartTmnMiryo inherits.
                context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
                    safeAction("InteractionWorkflow.kt:305") { currentState: InTmnPayment ->
                        state = currentState.copy(readers = cardreadersState)
                    }
                }
                // Caller actions on the TMN interaction arrive here. Only CancelTmnPaymentRequest
                // changes state, and every other action is ignored in this state. The fixed key
                // keeps one subscription for the whole stay in InTmnPayment.
                context.runningWorker(
                    renderState.interaction.actions.asFlow().asWorker(),
                    "in-tmn-payment-action-worker"
                ) { interactionAction ->
                    safeAction("InteractionWorkflow.kt:315") { currentState: InTmnPayment ->
                        if (interactionAction is TmnPaymentInteractionAction.CancelTmnPaymentRequest) {
                            // The new action reaches the child through its props on the next
                            // render.
                            state = currentState.copy(action = CardreaderTmnPaymentAction.CancelTmnPayment)
                        }
                    }
                }
                // Every field the child gets except action and miryoData is read from the caller's
                // request.
                val request = renderState.interaction.request
                // miryoData is set when this state was entered from WaitingToStartTmnMiryo, so the
                // child is told to run a Miryo payment; otherwise the type comes from the request.
                // Example: a fresh request with no miryoData maps requestType through
                // toCardreaderPaymentType.
                val transactionType = if (renderState.miryoData != null) {
                    CardreaderTmnPaymentType.Miryo
                } else {
                    request.requestType.toCardreaderPaymentType()
                }
                // A TMN payment has a single child, keyed by the hash of its reader identifier,
                // and all of its outputs go to onTmnPaymentOutput.
                context.renderChild(
                    child = renderState.readerWorkflow,
                    props = CardreaderTmnPaymentInput(
                        tmnPaymentType = transactionType,
                        brandId = request.brandId,
                        amountAuthorized = request.amountAuthorized,
                        clientId = request.clientId,
                        action = renderState.action,
                        miryoData = renderState.miryoData
                    ),
                    key = renderState.readerWorkflow.identifier.hashCode().toString(),
                    handler = { output: CardreaderTmnPaymentOutput -> onTmnPaymentOutput(output) }
                )
                notConnectedOr(
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState,
                    NotReady.InPayment
                )
            }

            is InteractionState.Busy.WaitingToStartTmnMiryo -> {
                // From a state machine perspective, we can consider this to still be in a TMN payment
                context.runningSideEffect(TMN_WAITING_TO_START_MIRYO_STATUS_IN_PAYMENT) {
                    // Publishes TmnPayment again; the separate key makes the side effect start
                    // fresh on entering this state.
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.InTransaction.TmnPayment
                    )
                }
                // Requests are still rejected while waiting for the Miryo retry.
                context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
                context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
                // The balance before the failed write and the amount of that write, both from
                // afterWriteNotifyData, are what the interaction gets if the reader disappears
                // while waiting.
                val balanceBeforeMiryo = with(renderState.miryoData.afterWriteNotifyData) {
                    balanceBefore
                }
                val amount = with(renderState.miryoData.afterWriteNotifyData) {
                    amount
                }
                // Reports the pending miryo amounts if the reader goes away while waiting.
                context.runningWorker(
                    worker = cardreaders.cardreadersState.asFlow().asWorker(),
                    key = "",
                    handler = { cardreadersState: Cardreaders.CardreadersState ->
                        action("onCardreadersStateChangeWaitingToStartTmnMiryo") {
                            // The reader counts as gone when no reader in the new state has the
                            // child's identifier; the interaction is then told TmnErrorInMiryo
                            // with the saved balance and amount. This check runs on every readers
                            // update, so each update without the reader publishes the error again.
                            if (cardreadersState.allCardreaders.none {
                                    it.identifier == renderState.readerWorkflow.identifier
                                }
                            ) {
                                renderState.interaction.publishEvent(
                                    MiryoResult.TmnErrorInMiryo(
                                        oldRemainingBalance = balanceBeforeMiryo,
                                        oldPaymentAmount = amount
                                    )
                                )
                            }
                            // Copies renderState, the state this render saw, with the new readers;
                            // the state stays WaitingToStartTmnMiryo whether or not the reader is
                            // present.
                            state = renderState.copy(readers = cardreadersState)
                        }
                    }
                )
                // Waits for the caller's StartTmnPaymentInMiryo and ignores other actions. Its key
                // differs from the InTmnPayment action worker's, so each state has its own
                // subscription to the interaction's actions.
                context.runningWorker(
                    renderState.interaction.actions.asFlow().asWorker(),
                    CARDREADER_TMN_WORKFLOW_MIRYO_WORKER_KEY
                ) { interactionAction ->
                    safeAction("InteractionWorkflow.kt:395") { currentState: WaitingToStartTmnMiryo ->
                        if (interactionAction is TmnPaymentInteractionAction.StartTmnPaymentInMiryo) {
                            // Back to InTmnPayment with StartTmnPayment and the kept miryoData,
                            // which makes the InTmnPayment render send the Miryo payment type to
                            // the child.
                            state = InTmnPayment(
                                readers = currentState.readers,
                                interaction = currentState.interaction,
                                readerWorkflow = currentState.readerWorkflow,
                                action = CardreaderTmnPaymentAction.StartTmnPayment,
                                miryoData = currentState.miryoData,
                                requestWorkerKey = currentState.requestWorkerKey
                            )
                        }
                    }
                }
                val request = renderState.interaction.request
                // The child keeps running with a NoOp action while waiting, and the handler
                // discards whatever it emits; no key is given here, unlike in InTmnPayment.
                context.renderChild(
                    child = renderState.readerWorkflow,
                    props = CardreaderTmnPaymentInput(
                        tmnPaymentType = request.requestType.toCardreaderPaymentType(),
                        brandId = request.brandId,
                        amountAuthorized = request.amountAuthorized,
                        clientId = request.clientId,
                        action = CardreaderTmnPaymentAction.NoOp,
                        miryoData = renderState.miryoData
                    ),
                    handler = { WorkflowAction.noAction() }
                )
                notConnectedOr(
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState,
                    NotReady.InPayment
                )
            }

            is InteractionState.Busy.InAppleVas -> {
                // Marks the shared payment state as an Apple VAS transaction once per stay in
                // InAppleVas.
                context.runningSideEffect(APPLE_VAS_STATUS_IN_TRANSACTION_KEY) {
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.InTransaction.AppleVas
                    )
                }
                context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
                context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
                // Reader tracking typed to InAppleVas.
                context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
                    safeAction("InteractionWorkflow.kt:434") { currentState: InAppleVas ->
                        state = currentState.copy(readers = cardreadersState)
                    }
                }
                // One Apple VAS child per chosen reader, keyed by instance identity, with outputs
                // routed together with their child to onAppleVasOutput.
                renderState.readerWorkflows.forEach { workflow ->
                    context.renderChild(
                        child = workflow,
                        props = Unit,
                        key = System.identityHashCode(workflow).toString(),
                        handler = { output: CardreaderAppleVasOutput -> onAppleVasOutput(workflow, output) }
                    )
                }
                notConnectedOr(
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState,
                    NotReady.InPayment
                )
            }

            is InteractionState.Busy.InReadNfcPayload -> {
                // Marks the shared payment state as an NFC payload read once per stay in
                // InReadNfcPayload.
                context.runningSideEffect(READ_NFC_PAYLOAD_STATUS_IN_TRANSACTION_KEY) {
                    v2PaymentState.setV2InPaymentState(
                        V2InPaymentState.V2PaymentState.InTransaction.ReadNfcPayload
                    )
                }
                context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
                context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
                // Reader tracking typed to InReadNfcPayload.
                context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
                    safeAction("onCardreadersStateChange") { currentState: InReadNfcPayload ->
                        state = currentState.copy(readers = cardreadersState)
                    }
                }
                // One NFC payload child per chosen reader, keyed by instance identity, with
                // outputs routed to onReadNfcPayloadOutput.
                renderState.readerWorkflows.forEach { workflow ->
                    context.renderChild(
                        child = workflow,
                        props = Unit,
                        key = System.identityHashCode(workflow).toString(),
                        handler = { output: CardreaderNfcPayloadOutput -> onReadNfcPayloadOutput(workflow, output) }
                    )
                }
                notConnectedOr(
                    combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState,
                    NotReady.InPayment
                )
            }
        }
    }

    /**
     * Nothing is persisted, so a restored workflow starts Idle with a new requestWorkerKey and no
     * interaction in progress.
     */
    override fun snapshotState(state: InteractionState): Snapshot? = null

    /**
     * Wraps the request and reader selection in a RealEmvPaymentInteraction and queues it. The
     * object is returned without waiting for any reader work, and the caller follows progress
     * through the events later published on it; if the workflow is busy when the request is
     * handled, it receives ErrorStartingInteraction(InPayment) instead.
     */
    fun startEmvPaymentInteraction(
        emvPaymentInteraction: EmvPaymentInteractionRequest,
        cardreaderSelection: CardreaderSelection
    ): EmvPaymentInteraction {
        logcat(INFO) { "startPaymentInteraction: $emvPaymentInteraction" }
        val publicInteraction =
            RealEmvPaymentInteraction(
                emvPaymentInteraction, cardreaderSelection,
                readerActivityLogger
            )
        // startInteraction sees this through the request worker running in the current state.
        requests.onNext(publicInteraction)
        return publicInteraction
    }

    /**
     * Queues a record request the same way; the returned RealRecordInteraction carries the
     * selection used to filter readers.
     */
    fun startRecordInteraction(
        recordInteraction: RecordInteractionRequest,
        cardreaderSelection: CardreaderSelection
    ): RecordInteraction {
        logcat(INFO) { "startRecordInteraction: $recordInteraction" }
        val publicInteraction =
            RealRecordInteraction(
                recordInteraction,
                cardreaderSelection,
                readerActivityLogger
            )
        requests.onNext(publicInteraction)
        return publicInteraction
    }

    /**
     * Queues a TMN payment request; a previousFailedTransactionId on the request makes
     * startInteraction ask the child to cancel that transaction before paying.
     */
    fun startTmnPaymentInteraction(
        tmnPaymentInteraction: TmnPaymentInteractionRequest,
        cardreaderSelection: CardreaderSelection
    ): TmnPaymentInteraction {
        logcat(INFO) { "startPaymentInteraction: $tmnPaymentInteraction" }
        val publicInteraction =
            RealTmnPaymentInteraction(
                tmnPaymentInteraction,
                cardreaderSelection,
                readerActivityLogger
            )
        requests.onNext(publicInteraction)
        return publicInteraction
    }

    /**
     * Queues an Apple VAS request; its reader readiness is judged by the interaction, and a stale
     * dipped card is checked through emvTapReady.
     */
    fun startAppleVasInteraction(
        appleVasInteraction: AppleVasInteractionRequest,
        cardreaderSelection: CardreaderSelection
    ): AppleVasInteraction {
        logcat(INFO) { "startAppleVasInteraction: $appleVasInteraction" }
        val publicInteraction =
            RealAppleVasInteraction(
                appleVasInteraction,
                cardreaderSelection,
                readerActivityLogger
            )
        requests.onNext(publicInteraction)
        return publicInteraction
    }

    /**
     * Queues an NFC payload read request; unlike the other start methods, the log line leaves out
     * the request.
     */
    fun startReadNfcPayload(
        readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
        cardreaderSelection: CardreaderSelection
    ): ReadNfcPayloadInteraction {
        logcat(INFO) { "startReadNfcPayload" }
        val publicInteraction =
            RealReadNfcPayloadInteraction(
                readNfcPayloadRequest,
                cardreaderSelection,
                readerActivityLogger
            )
        requests.onNext(publicInteraction)
        return publicInteraction
    }

    /**
     * True only when Miryo data is present and the brand is TMN_BRAND_ID_SUICA. Example: brand
     * TMN_BRAND_ID_SUICA with null miryoData returns false, and any other brand with Miryo data
     * also returns false, so such a failed payment ends in Idle.
     */
    private fun shouldEnterMiryoState(brandId: TmnBrandId, miryoData: MiryoData?): Boolean {
        return miryoData != null && brandId == TmnBrandId.TMN_BRAND_ID_SUICA
    }

    /**
     * Runs the request worker under requestWorkerKey while busy, so the subscription started in
     * Idle continues; each request received gets ErrorStartingInteraction(InPayment) and the state
     * is not changed.
     */
    private fun RenderContext.handleRequestsWhileBusyWorker(
        requestWorkerKey: String
    ) {
        runningWorker(requests.asFlow().asWorker(), requestWorkerKey) { interaction ->
            safeAction("InteractionWorkflow.kt:567") { _: InteractionState.Busy ->
                // A new request cannot start while another interaction is running.
                interaction.publishInteractionEvent(
                    InteractionEvent.FatalError.ErrorStartingInteraction(NotReady.InPayment)
                )
            }
        }
    }

    /**
     * Watches the actions of an interaction queued behind a cancel, only to log them; the state is
     * not changed, and no worker runs when there is no pending request.
     */
    private fun RenderContext.handleCancelPendingInteractionWorker(
        cancellingInteractionState: CancellingInteractionState
    ) {
        val cancellingWithPendingRequest =
            cancellingInteractionState as? CancellingInteractionState.CancellingWithPendingRequest
        cancellingWithPendingRequest?.pendingInteraction?.let { interaction ->
            runningWorker(interaction.actions().asWorker(), "") { interactionAction ->
                safeAction("InteractionWorkflow.kt:630") { _: InteractionState.Busy ->
                    logcat(INFO) {
                        "action on pending ${interaction::class.java.simpleName}: $interactionAction"
                    }
                }
            }
        }
    }

    /**
     * Precondition: state is Busy, or the cast throws. A request recorded as pending during a
     * cancel is started straight away through startInteraction, so it goes through the same reader
     * selection as a new request; otherwise the workflow returns to Idle with the same readers.
     */
    internal fun WorkflowAction<Unit, InteractionState, Unit>.Updater.startPendingInteractionOrIdle() {
        val currentState = state as InteractionState.Busy
        val cancellingInteractionState = currentState.cancellingInteractionState
        if (cancellingInteractionState is CancellingInteractionState.CancellingWithPendingRequest) {
            startInteraction(cancellingInteractionState.pendingInteraction)
        } else {
            // Keeping requestWorkerKey keeps the Idle request worker on the subscription the Busy
            // state was using.
            state = InteractionState.Idle(currentState.readers, state.requestWorkerKey)
        }
    }

    /**
     * Chooses readers for an interaction and enters the matching Busy state, or publishes
     * ErrorStartingInteraction and leaves state as it is. It works from state.readers, so the
     * reader tracking workers must have kept that list current. The number of ready readers picks
     * the branch: none, exactly one, or several.
     */
    internal fun WorkflowAction<Unit, InteractionState, Unit>.Updater.startInteraction(
        interaction: RealCardreaderInteraction
    ) {
        logcat(INFO) { "interaction: ${interaction::class.java.simpleName}" }
        // A reader is ready when it is a connected smart reader, the interaction accepts its
        // readiness, and the caller's selection includes its identifier. Example: a selection of
        // reader A only, with A and B both ready, leaves just A.
        val readyReaders = state.readers.allCardreaders
            .filterIsInstance<Cardreader.Connected.ConnectedSmart>()
            .filter { interaction.isReaderReady(it.interactionReadiness) }
            .filter { cardreader ->
                when (val selection = interaction.cardreaderSelection) {
                    CardreaderSelection.AllCardreaders -> true
                    is CardreaderSelection.SelectedCardreaders ->
                        selection.cardreaders.map { it.identifier }
                            .contains(cardreader.identifier)
                }
            }
        // No ready reader: the interaction is failed, never queued for later.
        if (readyReaders.isEmpty()) {
            logcat(INFO) { "no reader is ready for interaction" }
            // Picks the error reason by checking every connected smart reader, not only selected
            // or ready ones, for a StaleDippedCard in the readiness field this interaction type
            // uses. Example: one reader whose emvDipReady is StaleDippedCard makes an EMV request
            // fail with StaleDippedCard instead of NotConnected.
            val staleDippedCard =
                state.readers.allCardreaders
                    .filterIsInstance<Cardreader.Connected.ConnectedSmart>().any { reader ->
                        when (interaction) {
                            is RealEmvPaymentInteraction -> {
                                reader.interactionReadiness.emvDipReady is NotReady.StaleDippedCard
                            }

                            is RealRecordInteraction -> {
                                reader.interactionReadiness.recordReady is NotReady.StaleDippedCard
                            }

                            is RealTmnPaymentInteraction -> {
                                reader.interactionReadiness.tmnTapReady is NotReady.StaleDippedCard
                            }

                            is RealAppleVasInteraction -> {
                                reader.interactionReadiness.emvTapReady is NotReady.StaleDippedCard
                            }

                            is RealReadNfcPayloadInteraction -> {
                                reader.interactionReadiness.readNfcPayloadReady is NotReady.StaleDippedCard
                            }
                        }
                    }
            val nonReadyReason =
                if (staleDippedCard) NotReady.StaleDippedCard else NotReady.NotConnected
            // Only the NotConnected outcome is reported as reader-not-connected frustration.
            if (nonReadyReason == NotReady.NotConnected) {
                cardreaderUserJourneyUtil.readerNotConnectedFrustration()
            }
            interaction.publishInteractionEvent(
                InteractionEvent.FatalError.ErrorStartingInteraction(nonReadyReason)
            )
        } else if (readyReaders.size == 1) {
            // Exactly one ready reader: every interaction type gets a single child on that reader,
            // and the dipped card checks below are skipped.
            logcat(INFO) { "enter interaction on only ready reader" }
            val readyReader = readyReaders.first()
            when (interaction) {
                is RealEmvPaymentInteraction -> {
                    val paymentWorkflow = childEmvPaymentWorkflowFactory.create(
                        readyReader.identifier,
                        interaction
                    )
                    // InEmvPayment takes requestWorkerKey before the workflow list, while
                    // InRecord, InAppleVas and InReadNfcPayload take the list first.
                    state = InEmvPayment(
                        state.readers,
                        interaction,
                        state.requestWorkerKey,
                        listOf(paymentWorkflow)
                    )
                }

                is RealTmnPaymentInteraction -> {
                    // The TMN factory takes only the reader identifier; request fields reach the
                    // child later through props built in render.
                    val paymentWorkflow = childTmnPaymentWorkflowFactory.create(
                        readyReader.identifier
                    )
                    val previousFailedTransactionId =
                        interaction.request.previousFailedTransactionId
                    val previousFailedClientId = interaction.request.previousFailedClientId
                    // If the request names a previously failed transaction, the child is first
                    // told to cancel it with that id and the previous client id; with no id the
                    // payment starts directly. Example: a null previousFailedTransactionId gives
                    // StartTmnPayment.
                    state = InTmnPayment(
                        readers = state.readers,
                        interaction = interaction,
                        readerWorkflow = paymentWorkflow,
                        action = previousFailedTransactionId?.let {
                            CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(
                                it,
                                previousFailedClientId
                            )
                        }
                            ?: CardreaderTmnPaymentAction.StartTmnPayment,
                        requestWorkerKey = state.requestWorkerKey
                    )
                }

                is RealRecordInteraction -> {
                    val paymentWorkflow = childRecordWorkflowFactory.create(
                        readyReader.identifier,
                        interaction
                    )
                    state = InRecord(
                        state.readers,
                        interaction,
                        listOf(paymentWorkflow),
                        state.requestWorkerKey
                    )
                }

                is RealAppleVasInteraction -> {
                    val workflow = childAppleVasWorkflowFactory.create(
                        readyReader.identifier,
                        interaction
                    )
                    state = InAppleVas(
                        state.readers,
                        interaction,
                        listOf(workflow),
                        state.requestWorkerKey
                    )
                }

                is RealReadNfcPayloadInteraction -> {
                    val workflow = childNfcPayloadWorkflowFactory.create(
                        readyReader.identifier,
                        interaction
                    )
                    state = InReadNfcPayload(
                        state.readers,
                        interaction,
                        listOf(workflow),
                        state.requestWorkerKey
                    )
                }
            }
        } else {
            // Several ready readers: EMV depends on dipped cards, TMN runs on one reader, and
            // record, Apple VAS and NFC reads run on every ready reader.
            when (interaction) {
                is RealEmvPaymentInteraction -> {
                    // check if there are multiple dipped card readers
                    val dippedCardreaders = dippedReaders(state.readers)

                    // Counts dipped cards over all readers in state.readers, not only the ready
                    // ones.
                    when (dippedCardreaders.size) {
                        // No card dipped: a child is created for each ready reader. Example: three
                        // ready readers give three EMV children in one InEmvPayment.
                        0 -> {
                            logcat(INFO) { "no readers are dipped, enter payment on all ready readers" }
                            val paymentWorkflows = readyReaders.map {
                                childEmvPaymentWorkflowFactory.create(it.identifier, interaction)
                            }
                            state = InEmvPayment(
                                state.readers,
                                interaction,
                                state.requestWorkerKey,
                                paymentWorkflows
                            )
                        }

                        // One dipped card: the payment runs only on that reader even though others
                        // are ready.
                        1 -> {
                            logcat(INFO) { "enter payment on only dipped" }
                            val dippedReader =
                                dippedCardreaders.first() // we already know there is only one
                            val paymentWorkflow =
                                childEmvPaymentWorkflowFactory.create(
                                    dippedReader.identifier,
                                    interaction
                                )
                            state = InEmvPayment(
                                state.readers,
                                interaction,
                                state.requestWorkerKey,
                                listOf(paymentWorkflow)
                            )
                        }

                        else -> {
                            // Two or more dipped cards fail the start with MultipleDippedCards and
                            // leave the state unchanged; Idle's rendering already reports this
                            // reason.
                            logcat(INFO) { "multiple dipped cards, unable to enter payment" }
                            val nonReadyReason = NotReady.MultipleDippedCards
                            interaction.publishInteractionEvent(
                                InteractionEvent.FatalError.ErrorStartingInteraction(
                                    nonReadyReason
                                )
                            )
                        }
                    }
                }

                is RealRecordInteraction -> {
                    // Record interaction across all ready readers
                    val paymentWorkflows = readyReaders.map {
                        // Each ready reader gets its own record child, all sharing the same
                        // interaction.
                        childRecordWorkflowFactory.create(it.identifier, interaction)
                    }
                    state = InRecord(
                        state.readers,
                        interaction,
                        paymentWorkflows,
                        state.requestWorkerKey
                    )
                }

                is RealTmnPaymentInteraction -> {
                    // Pick the first ready reader.
                    val paymentWorkflow = childTmnPaymentWorkflowFactory.create(
                        readyReaders.first().identifier
                    )
                    // Same choice between cancelling a previous failed transaction and starting
                    // directly as in the single reader branch.
                    val previousFailedTransactionId =
                        interaction.request.previousFailedTransactionId
                    val previousFailedClientId = interaction.request.previousFailedClientId
                    state = InTmnPayment(
                        readers = state.readers,
                        interaction = interaction,
                        readerWorkflow = paymentWorkflow,
                        action = previousFailedTransactionId?.let {
                            CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(
                                it,
                                previousFailedClientId
                            )
                        }
                            ?: CardreaderTmnPaymentAction.StartTmnPayment,
                        requestWorkerKey = state.requestWorkerKey
                    )
                }

                is RealAppleVasInteraction -> {
                    // Start on all ready readers.
                    val paymentWorkflows = readyReaders.map { readyReader ->
                        childAppleVasWorkflowFactory.create(
                            readyReader.identifier,
                            interaction
                        )
                    }
                    // All Apple VAS children share one interaction, and each output arrives with
                    // the child that produced it.
                    state = InAppleVas(
                        state.readers,
                        interaction,
                        paymentWorkflows,
                        state.requestWorkerKey
                    )
                }

                is RealReadNfcPayloadInteraction -> {
                    // Start on all ready readers.
                    val paymentWorkflows = readyReaders.map { readyReader ->
                        childNfcPayloadWorkflowFactory.create(
                            readyReader.identifier,
                            interaction
                        )
                    }
                    // All NFC payload children share one interaction and are keyed apart by
                    // instance identity in render.
                    state = InReadNfcPayload(
                        state.readers,
                        interaction,
                        paymentWorkflows,
                        state.requestWorkerKey
                    )
                }

                // in case new interaction types are added, only log since we
                // don't know what action to take.
                else -> logcat(INFO) {
                    "unknown state with interaction: ${interaction::class.java.simpleName} and readers ${state.readers.allCardreaders}"
                }
            }
        }
    }

    /**
     * The output handler publishes the reader's events; the last reader's result ends the
     * interaction and starts any pending one.
     */
    private fun onEmvPaymentOutput(
        workflow: CardreaderEmvPaymentWorkflow,
        emvPaymentOutput: EmvCardreaderPaymentOutput
    ): WorkflowAction<Unit, InteractionState, Unit> =
        safeAction("InteractionWorkflow.kt:895") { currentState: InEmvPayment ->
            InteractionWorkflowEmvPaymentOutputHandler(emvPaymentOutput, this@InteractionWorkflow, workflow)(this, currentState)
        }

    /**
     * The output handler publishes the reader's events; a result ends the interaction.
     */
    private fun onRecordOutput(
        workflow: CardreaderRecordWorkflow,
        recordOutput: CardreaderRecordOutput
    ): WorkflowAction<Unit, InteractionState, Unit> =
        safeAction("InteractionWorkflow.kt:962") { currentState: InRecord ->
            InteractionWorkflowRecordOutputHandler(recordOutput, workflow, this@InteractionWorkflow)(this, currentState)
        }

    /**
     * Handles every TMN child output while InTmnPayment; outputs arriving in any other state are
     * dropped by safeAction. It first records which reader produced the output, then publishes an
     * event and picks the next state from the output type.
     */
    private fun onTmnPaymentOutput(output: CardreaderTmnPaymentOutput): WorkflowAction<Unit, InteractionState, Unit> =
        safeAction("InteractionWorkflow.kt:982") { currentState: InTmnPayment ->
            logcat(INFO) { "child output: $output" }
            // All events for this payment are published on this one interaction object.
            val interaction: RealTmnPaymentInteraction = currentState.interaction

            // Track the reader that we received an output from
            val cardreadersState = cardreaders.currentCardreadersState
            // Looks up the reader by the child's identifier in the live cardreaders state; if it
            // is gone, falls back to the only reader when exactly one exists, and otherwise null.
            // Example: two readers, neither matching, gives null.
            val readerToTrack: Cardreader? =
                cardreadersState.allCardreaders.find { it.identifier == currentState.readerWorkflow.identifier }
                    ?: cardreadersState.allCardreaders.singleOrNull()
            // Whether activeReader is null later becomes the flag stored in
            // WaitingToStartTmnMiryo.
            interaction.activeReader = readerToTrack
            when (output) {
                is CardreaderTmnPaymentOutput.TmnEvent -> {
                    // Intermediate events are forwarded, and the state is set to an equal copy, so
                    // only the publish has an effect.
                    val event: TmnPaymentInteractionEvent = output.toTmnPaymentInteractionEvent()
                    currentState.interaction.publishEvent(event)
                    state = currentState.copy()
                }

                is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed -> {
                    // Miryo data from this output wins; otherwise data kept from an earlier
                    // failure is reused, so a retry that fails again still carries it.
                    val miryoData = output.miryoData ?: currentState.miryoData
                    currentState.interaction.publishEvent(
                        output.toTmnPaymentInteractionEvent(miryoData)
                    )
                    // Waits for a Miryo retry only when shouldEnterMiryoState holds; any other
                    // failure goes to Idle directly, without starting a pending interaction.
                    state =
                        if (shouldEnterMiryoState(
                                currentState.interaction.request.brandId,
                                miryoData
                            )
                        ) {
                            // The !! holds because shouldEnterMiryoState returned true only for
                            // non-null data.
                            WaitingToStartTmnMiryo(
                                currentState.readers,
                                currentState.interaction,
                                currentState.readerWorkflow,
                                miryoData!!,
                                currentState.interaction.activeReader != null,
                                currentState.requestWorkerKey
                            )
                        } else {
                            InteractionState.Idle(currentState.readers, currentState.requestWorkerKey)
                        }
                }

                is CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion -> {
                    val miryoData = output.miryoData ?: currentState.miryoData
                    // A completion can also lead to a Miryo retry: with Miryo data present and
                    // maybeMiryo true for the result, it reports TmnErrorInMiryo with the balance
                    // before the write and the write's amount instead of TmnPaymentComplete, then
                    // waits. The brand is not checked on this path.
                    if (miryoData != null && maybeMiryo(output.transactionResult)) {
                        currentState.interaction.publishEvent(
                            MiryoResult.TmnErrorInMiryo(
                                oldRemainingBalance = miryoData.afterWriteNotifyData.balanceBefore,
                                oldPaymentAmount = miryoData.afterWriteNotifyData.amount
                            )
                        )
                        state =
                            WaitingToStartTmnMiryo(
                                currentState.readers,
                                currentState.interaction,
                                currentState.readerWorkflow,
                                miryoData,
                                currentState.interaction.activeReader != null,
                                currentState.requestWorkerKey
                            )
                    } else {
                        // Otherwise the completion with its timings, amount, balance and server id
                        // is published and the workflow goes Idle.
                        currentState.interaction.publishEvent(
                            TmnPaymentComplete(
                                output.transactionResult,
                                output.paymentTimings,
                                output.amount,
                                output.balance,
                                output.serverId
                            )
                        )
                        // state is still the InTmnPayment that currentState holds at this point,
                        // so the cast holds.
                        state = (state as InTmnPayment).let {
                            InteractionState.Idle(it.readers, currentState.requestWorkerKey)
                        }
                    }
                }

                // Cancel is the only TMN outcome that goes through startPendingInteractionOrIdle,
                // so a request queued during the cancel starts now.
                CardreaderTmnPaymentOutput.PaymentCanceled -> {
                    currentState.interaction.publishEvent(
                        TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled
                    )
                    startPendingInteractionOrIdle()
                }

                // Other outputs need no handling here.
                else -> {}
            }
        }

    /**
     * The output handler publishes the reader's events; a result ends the interaction.
     */
    private fun onAppleVasOutput(
        workflow: CardreaderAppleVasWorkflow,
        appleVasOutput: CardreaderAppleVasOutput
    ): WorkflowAction<Unit, InteractionState, Unit> =
        safeAction("InteractionWorkflow.kt:1082") { currentState: InAppleVas ->
            AppleVasOutputUpdate(appleVasOutput, workflow, this@InteractionWorkflow)(this, currentState)
        }

    /**
     * The output handler publishes the reader's events; a result ends the interaction.
     */
    private fun onReadNfcPayloadOutput(
        workflow: CardreaderNfcPayloadWorkflow,
        readNfcPayloadOutput: CardreaderNfcPayloadOutput
    ): WorkflowAction<Unit, InteractionState, Unit> =
        safeAction("onReadNfcPayloadOutput") { currentState: InReadNfcPayload ->
            InteractionWorkflowNfcPayloadOutputHandler(readNfcPayloadOutput, workflow, this@InteractionWorkflow)(this, currentState)
        }

    /**
     * Keys for side effects and workers. Each state's side effect key is distinct, so moving
     * between states, even between InTmnPayment and WaitingToStartTmnMiryo, which publish the same
     * value, cancels the old effect and starts the new one.
     */
    companion object {
        internal const val PAYMENT_STATUS_IDLE_KEY = "payment-status-idle"
        internal const val EMV_PAYMENT_STATUS_IN_PAYMENT_KEY = "emv-payment-status-in-payment"
        internal const val RECORD_STATUS_IN_PAYMENT_KEY = "record-status-in-payment"
        internal const val TMN_PAYMENT_STATUS_IN_PAYMENT_KEY = "tmn-payment-status-in-payment"
        internal const val TMN_WAITING_TO_START_MIRYO_STATUS_IN_PAYMENT =
            "tmn-waiting-to-start-miryo-status-in-payment"
        /**
         * Worker key for the action subscription in WaitingToStartTmnMiryo; it differs from the
         * key of the action worker in InTmnPayment.
         */
        internal const val CARDREADER_TMN_WORKFLOW_MIRYO_WORKER_KEY =
            "cardreader-tmn-workflow-miryo-key"
        internal const val APPLE_VAS_STATUS_IN_TRANSACTION_KEY =
            "apple-vas-status-in-transaction"

        internal const val READ_NFC_PAYLOAD_STATUS_IN_TRANSACTION_KEY =
            "read-nfc-payload-status-in-transaction"
        /**
         * Key of the EMV payment side effect that resets the secure touch mode.
         */
        internal const val SECURE_TOUCH_MODE_RESET_WORKER_KEY =
            "secure-touch-mode-reset-worker-key"
    }
}
