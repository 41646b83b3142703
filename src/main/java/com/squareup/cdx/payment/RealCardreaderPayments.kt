/*
 * Turns card reader activity into readiness state and swipe events, and starts each interaction
 * type by passing it to one shared interaction workflow. Once the Mortar scope is entered, the
 * workflow runtime runs in a coroutine, and each rendering is pushed both to an Rx relay and to
 * several StateFlows derived from it. Swipes come from two sources: magstripe events on the swipe
 * bus, and messages from the first connected smart reader that is swipe-ready. The two streams are
 * merged, debounced and filtered before callers see them. Readiness only follows the reader after
 * onEnterScope has started the runtime; until then the initial NOT_CONNECTED values stay in place.
 */
package com.squareup.cdx.payment

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.toCardBrand
import com.squareup.cardreader.toCardIssuerBank
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.thread.Computation
import com.squareup.wavpool.swipe.SwipeBus
import com.squareup.wavpool.swipe.SwipeEvents
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Responsible for dispatching EMV, TMN, record, and other card interactions to a [Cardreader].
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding.Container(
  ContributesBinding(LoggedInScope::class, boundType = CardreaderPayments::class),
  ContributesBinding(LoggedInScope::class, boundType = CardreaderRecords::class),
  ContributesBinding(LoggedInScope::class, boundType = CardreaderLoyalty::class),
  ContributesBinding(LoggedInScope::class, boundType = CardreaderNfcPayload::class)
)
/**
 * One instance per logged-in scope is bound to four interfaces, so payment, record, loyalty and
 * NFC payload callers all share the same workflow runtime and readiness state.
 */
@Suppress("KotlinConstantConditions")
class RealCardreaderPayments @Inject constructor(
  private val cardreaders: Cardreaders,
  private val interactionWorkflow: InteractionWorkflow,
  private val magSwipeFailureFilter: MagSwipeFailureFilter,
  @Computation private val computationScheduler: Scheduler,
  swipeBus: SwipeBus,
  private val cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
) : CardreaderPayments, CardreaderRecords, CardreaderLoyalty, CardreaderNfcPayload {

  /**
   * Holds the latest rendering for the deprecated Observable APIs. As a BehaviorRelay, it replays
   * its most recent value to each new subscriber.
   */
  private val readerReadinessRelay =
    BehaviorRelay.create<InteractionReadiness>()

  /**
   * The three flows below take their first values from the NOT_CONNECTED readiness, so they agree
   * with it before any rendering arrives.
   */
  private val _readerReadinessStates = MutableStateFlow(InteractionReadiness.NOT_CONNECTED)
  private val _recordReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.recordReady)
  private val _appleVasReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.appleVasReady)
  private val _readNfcPayloadReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.readNfcPayloadReady)

  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  override val readerReadiness: Observable<InteractionReadiness> = readerReadinessRelay.hide()

  override val readerReadinessStates: StateFlow<InteractionReadiness> =
    _readerReadinessStates.asStateFlow()

  /**
   * Each read of this getter builds a new mapped Observable over the shared relay.
   */
  @Deprecated("Use the recordReadinessStates StateFlow instead of this Observable.")
  override val recordReadiness: Observable<Readiness>
    get() = readerReadinessRelay.map { it.recordReady }

  /**
   * Unlike readerReadinessStates, this and the next two properties expose their backing
   * MutableStateFlow directly instead of wrapping it with asStateFlow.
   */
  override val recordReadinessStates = _recordReadinessStates

  override val appleVasReadiness = _appleVasReadinessStates

  override val readNfcPayloadReadiness = _readNfcPayloadReadinessStates

  /**
   * Seeds the relay and then starts the workflow runtime in a coroutine scope built from the
   * Mortar scope and the configured coroutine context.
   */
  override fun onEnterScope(scope: MortarScope) {
    // Set this up so that any subscriber will always get the latest value.
    readerReadinessRelay.accept(InteractionReadiness.NOT_CONNECTED)

    val coroutineScope =
      MortarScopes.asCoroutineScope(scope, cardreaderRuntimeWorkflowConfiguration.workflowCoroutineContext)

    coroutineScope.launch {
      // Workflow outputs are ignored; only the renderings are published.
      interactionWorkflow.renderWorkflowIn(
        coroutineScope,
        MutableStateFlow(Unit),
        interceptors = cardreaderRuntimeWorkflowConfiguration.getInterceptors(PAYMENT_WORKFLOW_TRACE_NAME),
        runtimeConfig = cardreaderRuntimeWorkflowConfiguration.runtimeConfigOptions,
      ) {
      }.collect { renderingAndSnapshot ->
        readerReadinessRelay.accept(renderingAndSnapshot.rendering)
        // Every derived flow is set from the same rendering object, so the record, Apple VAS and
        // NFC payload readiness always match the fields of the latest interaction readiness.
        _readerReadinessStates.value = renderingAndSnapshot.rendering
        _recordReadinessStates.value = renderingAndSnapshot.rendering.recordReady
        _appleVasReadinessStates.value = renderingAndSnapshot.rendering.appleVasReady
        _readNfcPayloadReadinessStates.value = renderingAndSnapshot.rendering.readNfcPayloadReady
      }
    }
  }

  /**
   * Nothing is released here; the coroutine work started in onEnterScope is tied to the Mortar
   * scope passed to asCoroutineScope.
   */
  override fun onExitScope() {
  }

  /**
   * This method and the four after it delegate to the interaction workflow, which returns the
   * handle for the started interaction.
   */
  override fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): EmvPaymentInteraction =
    interactionWorkflow.startEmvPaymentInteraction(emvPaymentInteraction, cardreaderSelection)

  override fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): TmnPaymentInteraction =
    interactionWorkflow.startTmnPaymentInteraction(tmnPaymentInteraction, cardreaderSelection)

  override fun startRecordInteraction(
    interactionRequest: RecordInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): RecordInteraction =
    interactionWorkflow.startRecordInteraction(interactionRequest, cardreaderSelection)

  override fun startAppleVasInteraction(
    interactionRequest: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): AppleVasInteraction =
    interactionWorkflow.startAppleVasInteraction(interactionRequest, cardreaderSelection)

  override fun startReadNfcPayload(
    readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): ReadNfcPayloadInteraction =
    interactionWorkflow.startReadNfcPayload(readNfcPayloadRequest, cardreaderSelection)

  /**
   * Bus events become SwipeEvents and are merged with smart-reader swipes. The merged stream is
   * debounced, so an event is emitted only after 100 ms with no newer event. For example, a failed
   * swipe followed 40 ms later by a successful one yields only the success. Failed swipes that get
   * through are then dropped whenever the failure filter says so. Any bus event that is neither
   * type ends the stream with an IllegalStateException.
   */
  override val swipes: Observable<SwipeEvent> = Observable.merge(
    swipeBus.DANGERdoNotUseDirectly().successfulSwipes(),
    swipeBus.DANGERdoNotUseDirectly().failedSwipes()
  )
    .map { swipeEvent ->
      when (swipeEvent) {
        is SwipeEvents.SuccessfulSwipe -> SwipeEvent.SuccessfulSwipe(
          cardSwipeData = CardSwipeData(swipeEvent.card),
          cardDescription = CardDescription(
            swipeEvent.card.brand.toCardBrand(),
            swipeEvent.card.pan.unsafeUnmasked(4),
            swipeEvent.card.name,
            swipeEvent.card.issuerBank.toCardIssuerBank(),
            swipeEvent.card.issuerIdNumber,
            swipeEvent.card.expirationMonth,
            swipeEvent.card.expirationYear,
            null,
            null
          ),
          cardreaderType = swipeEvent.cardreaderType
        )

        is SwipeEvents.FailedSwipe -> SwipeEvent.FailedSwipe

        else -> throw IllegalStateException("Unexpected swipe type.")
      }
    }
    .mergeWith(smartReaderSwipes())
    .debounce(SWIPE_DEBOUNCE_MS, TimeUnit.MILLISECONDS, computationScheduler)
    .filter { it !is SwipeEvent.FailedSwipe || !magSwipeFailureFilter.shouldFilter() }

  override fun sendReaderPowerupHint(timeoutSeconds: Int) {
    // blockingFirst blocks the calling thread until cardreadersState emits. Readers that are not
    // ConnectedSmart get no hint.
    cardreaders.cardreadersState.blockingFirst().allCardreaders.forEach { cardreader ->
      if (cardreader is ConnectedSmart) {
        cardreader.sendMessage(SendReaderPowerupHint(timeoutSeconds))
      }
    }
  }

  /**
   * Each reader-state emission is reduced to the connected smart readers whose swipe readiness is
   * Ready, and empty lists are skipped. switchMap follows only the first matching reader and drops
   * the previous reader's message stream whenever the state changes.
   */
  private fun smartReaderSwipes(): Observable<SwipeEvent> =
    cardreaders.cardreadersState
      .map { cardreadersState ->
        cardreadersState.allCardreaders
          .filterIsInstance<ConnectedSmart>()
          .filter { connectedCardreader -> connectedCardreader.interactionReadiness.swipeReady is Ready }
      }
      .filter { connectedSmartCardreaders -> connectedSmartCardreaders.isNotEmpty() }
      .switchMap { connectedSWipeCardreader ->
        connectedSWipeCardreader.first().run {
          // Pairs every message with the reader that sent it, so its identifier is available when
          // the message is converted.
          messages.withLatestFrom<ConnectedSmart, Pair<ConnectedSmart, ReaderOutput>>(
            Observable.just(this)
          ) { message, swipeReader ->
            Pair(swipeReader, message)
          }
        }
      }
      .map { messagePair -> toSwipeEvent(messagePair.second, messagePair.first.identifier) }
      .filter { it.isPresent }
      .map { it.get() }

  /**
   * Returns an Optional because RxJava 2 streams cannot emit null. Outputs that do not map to a
   * swipe become empty and are filtered out by the caller.
   */
  private fun toSwipeEvent(
    output: ReaderOutput,
    readerIdentifier: CardreaderIdentifier
  ): Optional<SwipeEvent> {
    return Optional.ofNullable(
      when (output) {
        is EmvPaymentFeatureOutput.OnCardActionRequired -> when {
          // A request to insert the card together with the use-chip-reader message means a chip
          // card was swiped.
          output.cardAction == CardAction.InsertCard &&
            output.stdMsg == EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader -> {
            SwipeEvent.ChipCardSwiped
          }

          // A swipe-again request with the try-again message is reported as a failed swipe, so it
          // is also subject to the debounce and failure filter in swipes.
          output.cardAction == CardAction.SwipeAgain &&
            output.stdMsg == EmvPaymentFeatureOutput.StandardPaymentMessage.TryAgain -> {
            SwipeEvent.FailedSwipe
          }

          else -> null
        }

        is EmvPaymentFeatureOutput.OnPaymentComplete -> {
          // Only magstripe completions count as swipes. The cardDescription!! assertion throws if
          // such a completion has no description.
          if (output.onPaymentCompleteResult ==
            EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe
          ) {
            // If the reader with this identifier is no longer found in the current state, no event
            // is produced.
            findReader(cardreaders.currentCardreadersState, readerIdentifier)?.let { connectedReader ->
              createSuccessfulSwipe(
                data = output.paymentData,
                cardDescription = output.cardDescription!!,
                readerType = connectedReader.type
              )
            }
          } else {
            null
          }
        }

        is EmvPaymentFeatureOutput.OnSwipePassthrough -> {
          // Passthrough swipes carry their own data and description and depend only on the reader
          // still being found.
          findReader(cardreaders.currentCardreadersState, readerIdentifier)?.let { connectedReader ->
            createSuccessfulSwipe(
              data = output.swipeData,
              cardDescription = output.cardDescription,
              readerType = connectedReader.type
            )
          }
        }

        else -> null
      }
    )
  }

  companion object {
    /**
     * Length of the quiet window used by the debounce in swipes.
     */
    const val SWIPE_DEBOUNCE_MS = 100L

    /**
     * Name passed to getInterceptors for the payment workflow runtime.
     */
    private const val PAYMENT_WORKFLOW_TRACE_NAME = "Cardreader Payments Runtime"
  }
}
