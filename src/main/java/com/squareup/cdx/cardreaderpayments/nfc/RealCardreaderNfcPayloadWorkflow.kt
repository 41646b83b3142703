/*
 * Drives a single NFC payload read on one smart card reader as a three-state workflow.
 * WaitingToStart sends StartReadCard once the reader shows up. Started waits for either a caller
 * Cancel action or an OnReadCardComplete message. Cancelling waits for the reader to acknowledge
 * CancelReadCard. Every state keeps a worker on the card reader list, so a reader that disappears
 * produces a fatal ReaderBecameUnavailable output, while a reader that is present refreshes the
 * instance held in state. Results leave only as CardreaderNfcPayloadOutput values, and no state is
 * snapshotted.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreader.ScrCardType
import com.squareup.cardreader.ScrReadCardResult
import com.squareup.cardreader.ScrResult
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.RealReadNfcPayloadInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.state
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.NfcPayload
import com.squareup.cdx.payment.NfcPayloadType
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.AppScope
import com.squareup.protos.client.nfc_card_emulation.SimpleSetupPayload
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The two assisted parameters are supplied per interaction through Factory. The logger factory and
 * the card reader registry are injected.
 */
class RealCardreaderNfcPayloadWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealReadNfcPayloadInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<
  Unit,
  CardreaderNfcPayloadState,
  CardreaderNfcPayloadOutput,
  Unit,
  >(),
  CardreaderNfcPayloadWorkflow {

  /**
   * Both values are read from the interaction once, at construction, and stay fixed for the life
   * of this workflow.
   */
  private val request: ReadNfcPayloadInteractionRequest = interaction.request
  private val actions: Flow<InteractionAction> = interaction.actions
  private val logger: StateLogger = loggerFactory.create("CardreaderNfcPayloadWorkflow")

  /**
   * The reader stored here comes from the registry at creation time. Render never reads it in
   * WaitingToStart, because the available-reader worker supplies the reader to use.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): CardreaderNfcPayloadState =
    CardreaderNfcPayloadState.WaitingToStart(cardreaders.state().findReader(identifier))

  override fun snapshotState(state: CardreaderNfcPayloadState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderNfcPayloadState,
    context: RenderContext,
  ) {
    logger.onRendered(state = renderState)

    when (renderState) {
      is CardreaderNfcPayloadState.WaitingToStart -> {
        // The first reader-list emission that contains the reader sends StartReadCard and moves
        // the workflow to Started. After that, WaitingToStart is no longer rendered, so the start
        // message is not sent again from this branch.
        context.onAvailableReaderWorker { reader ->
          safeAction<CardreaderNfcPayloadState.WaitingToStart>("ReaderAvailableForNfcPayload") {
            logcat(LogPriority.INFO) { "Staring Nfc Payload Interaction $request" }
            reader.sendMessage(
              SimpleCardReadFeatureMessage.StartReadCard(
                request.payloadType.toPayloadType(),
                START_READ_TIMEOUT.inWholeMilliseconds,
              )
            )
            state = CardreaderNfcPayloadState.Started(reader)
          }
        }
      }
      is CardreaderNfcPayloadState.Started -> {
        // Later reader-list emissions in Started only swap in the newest reader instance. The read
        // is not restarted.
        context.onAvailableReaderWorker { reader ->
          safeAction<CardreaderNfcPayloadState.Started>("ReaderAvailableForNfcPayload") {
            // Keep the most recent reader instance in the state
            state = CardreaderNfcPayloadState.Started(reader)
          }
        }

        val onActionTypedWorkflow = actions.asWorker()
        // Every action from the caller is logged. Only Cancel is matched here.
        context.runningWorker(onActionTypedWorkflow, "NfcPayloadActionWorker") {
          logcat(LogPriority.INFO) { "NFC Payload action $it" }
          when (it) {
            InteractionAction.Cancel -> {
              // Cancel emits CancelRequested right away and asks the reader to stop. The final
              // Cancelled result is not published here. It comes later from the Cancelling branch,
              // after the reader acknowledges.
              safeAction<CardreaderNfcPayloadState.Started>("CancellingAction") { current ->
                logcat(LogPriority.INFO) { "cancel payment because caller requested cancel" }
                setOutput(CardreaderNfcPayloadOutput.CancelRequested)
                current.reader.sendMessage(SimpleCardReadFeatureMessage.CancelReadCard)
                state = CardreaderNfcPayloadState.Cancelling(current.reader)
              }
            }
          }
        }

        // This worker narrows the current reader's message stream to read-completion messages, so
        // only those reach onReadCardComplete.
        val onReadCompleteWorker =
          renderState.reader.messages
            .ofType(SimpleCardReadFeatureOutput.OnReadCardComplete::class.java)
            .asFlow()
            .asWorker()

        context.runningWorker(
          onReadCompleteWorker,
          "OnReadCompleteWorker",
          ::onReadCardComplete
        )
      }
      is CardreaderNfcPayloadState.Cancelling -> {
        context.onAvailableReaderWorker { reader ->
          safeAction<CardreaderNfcPayloadState.Cancelling>("ReaderAvailableForNfcPayload") {
            // Keep the most recent reader instance in the state
            state = CardreaderNfcPayloadState.Cancelling(reader)
          }
        }

        // This worker listens to every feature output from the reader, because the cancel
        // acknowledgement arrives as a generic SimpleCardReadFeatureResult and not as a dedicated
        // type.
        val simpleCardReadResultWorker =
          renderState.reader.messages
            .ofType(SimpleCardReadFeatureOutput::class.java)
            .asFlow()
            .asWorker()

        context.runningWorker(simpleCardReadResultWorker, key = "") { simpleCardReadFeatureResult ->
          when (simpleCardReadFeatureResult) {
            is SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult -> {
              when (simpleCardReadFeatureResult.message) {
                SimpleCardReadFeatureMessage.CancelReadCard -> {
                  when (simpleCardReadFeatureResult.result) {
                    // Both SUCCESS and CALL_UNEXPECTED end the interaction as Cancelled. Any other
                    // result, a result for a different message, or any other output type is
                    // ignored, and the workflow stays in Cancelling.
                    ScrResult.SCR_RESULT_SUCCESS,
                    ScrResult.SCR_RESULT_CALL_UNEXPECTED ->
                      publishEvent(ReadNfcPayloadInteractionResult.Cancelled)
                    else -> noAction()
                  }
                }
                else -> noAction()
              }
            }
            else -> noAction()
          }
        }
      }
    }
  }

  /**
   * Converts a finished card read into a single interaction result. The workflow state is left
   * unchanged.
   */
  private fun onReadCardComplete(
    onReadCardComplete: SimpleCardReadFeatureOutput.OnReadCardComplete,
  ): WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput> =
    when (val result = onReadCardComplete.result) {
      ScrReadCardResult.READ_CARD_RESULT_SUCCESS -> {
        when (onReadCardComplete.cardType) {
          ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP -> {
            // The card bytes are decoded as a SimpleSetupPayload. If the Wire adapter throws an
            // IOException on malformed data, that becomes an InvalidPayload failure and is not
            // thrown.
            val event = try {
              val buffer = onReadCardComplete.cardData
              val simpleSetupPayload = SimpleSetupPayload.ADAPTER.decode(buffer)
              ReadNfcPayloadInteractionResult.Success(NfcPayload.SimpleSetup(simpleSetupPayload))
            } catch (e: IOException) {
              ReadNfcPayloadInteractionResult.Failure.InvalidPayload(e)
            }
            publishEvent(event)
          }
          // This branch throws an IllegalStateException. StartReadCard is only ever sent with the
          // card type produced by toPayloadType, which here is SIMPLE_SETUP.
          ScrCardType.SCR_CARD_TYPE_NOT_USED ->
            error("SCR_CARD_TYPE_NOT_USED is not a valid card type for NFC payload interaction")
        }
      }
      // Each of these four read failures is reported as CardreaderError, carrying the raw reader
      // result so the caller can tell them apart.
      ScrReadCardResult.READ_CARD_RESULT_INVALID,
      ScrReadCardResult.READ_CARD_RESULT_TIMEOUT,
      ScrReadCardResult.READ_CARD_RESULT_CARD_ERROR,
      ScrReadCardResult.READ_CARD_RESULT_UNKNOWN_ERROR -> {
        publishEvent(ReadNfcPayloadInteractionResult.Failure.CardreaderError(result))
      }
    }

  /**
   * Starts a worker that watches the whole reader list. On each emission, the reader matching
   * identifier is looked up. If no reader matches, a ReaderBecameUnavailable fatal error with
   * NotConnected is published. Otherwise the state-specific handler runs with the connected smart
   * reader. All three render branches call this helper.
   */
  private fun RenderContext.onAvailableReaderWorker(
    handler: (Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>,
  ) {
    val availableReaderWorker = cardreaders.cardreadersState.asFlow().asWorker()
    runningWorker(availableReaderWorker) { readers ->
      val reader = readers.findReader(identifier)
      if (reader == null) {
        publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
        )
      } else {
        handler(reader)
      }
    }
  }

  /**
   * Only sets the output. The state is not changed, so the rendered branch keeps running until the
   * parent reacts to the output.
   */
  private fun publishEvent(
    event: ReadNfcPayloadInteractionResult,
  ): WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput> = action(
    name = "PublishEventAction",
  ) {
    setOutput(CardreaderNfcPayloadOutput.InteractionResult(event))
  }

  /**
   * Maps the requested payload type to the card type sent to the reader. SimpleSetup is the only
   * case handled.
   */
  private fun NfcPayloadType.toPayloadType(): ScrCardType {
    return when (this) {
      NfcPayloadType.SimpleSetup -> ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP
    }
  }

  companion object {
    /**
     * This is the read window sent with StartReadCard. The timeout itself is enforced by the
     * reader, which reports READ_CARD_RESULT_TIMEOUT when it expires.
     */
    val START_READ_TIMEOUT: Duration = 60.toDuration(DurationUnit.SECONDS)
  }

  /**
   * Dagger generates this assisted factory and binds it in AppScope as the
   * CardreaderNfcPayloadWorkflow.Factory implementation.
   */
  @AssistedFactory
  @ContributesBinding(scope = AppScope::class)
  interface Factory : CardreaderNfcPayloadWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealReadNfcPayloadInteraction,
    ): RealCardreaderNfcPayloadWorkflow
  }
}
