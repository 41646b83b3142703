/*
 * Collects a card reader's starting status, its battery state and whether a card is present, and
 * then emits a ReaderStatusWorkflow built from that status. Readers with a battery go from
 * WaitingForBatteryStatus to WaitingForCardPresence, which carries the latest battery state, and
 * then to Finished. Readers without a battery start at WaitingForCardPresence with HasNoBattery.
 * The output workflow comes from statusWorkflowFactory, with the nickname read from
 * cardreaderStore at the moment of output.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.BatteryState.HasNoBattery
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.StatusInitState.Finished
import com.squareup.cardreaders.StatusInitState.WaitingForBatteryStatus
import com.squareup.cardreaders.StatusInitState.WaitingForCardPresence
import com.squareup.workflow.utilities.SkippableWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction

class ReaderStatusInitializationWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val logger: StateLogger,
  // Passed along when creating the output workflow.
  private val cardreaderId: CardreaderConnectionId,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val cardreaderStore: CardreaderStore,
  private val tcpBranEnabled: Boolean
) : StatefulWorkflow<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow, Unit>(),
  SkippableWorkflow<ReaderStatusInitProp, ReaderStatusWorkflow, Unit, Boolean> {
  override fun initialState(
    props: ReaderStatusInitProp,
    snapshot: Snapshot?
  ): StatusInitState =
    if (props.features.hasBattery) {
      WaitingForBatteryStatus
    } else {
      WaitingForCardPresence(HasNoBattery)
    }

  /**
   * True only when all three hold: the reader has no battery, its identifier is remote, and
   * tcpBranEnabled is set. Any other reader, or the flag being off, gives false.
   */
  override fun instantResponse(props: ReaderStatusInitProp): Boolean {
    return !props.features.hasBattery &&
      props.cardreaderIdentifier is RemoteCardreaderIdentifier &&
      tcpBranEnabled
  }

  override fun render(
    renderProps: ReaderStatusInitProp,
    renderState: StatusInitState,
    context: RenderContext
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      WaitingForBatteryStatus -> {
        // The first battery read forces a refresh. Its result carries the battery status into the
        // card-presence wait.
        context.runningWorker(readerMessenger.batteryWorker(forceRefresh = true, renderProps.readerType)) { batteryStatus ->
          action("ReaderStatusWorkflow.kt:147") {
            state = WaitingForCardPresence(batteryStatus)
          }
        }
      }
      is WaitingForCardPresence -> {
        // While waiting for the card, a non-forced battery worker keeps swapping in a fresh
        // WaitingForCardPresence, so the status sent out later holds the newest battery value.
        if (renderProps.features.hasBattery) {
          context.runningWorker(
            readerMessenger.batteryWorker(
              forceRefresh = false,
              renderProps.readerType
            )
          ) { batteryStatus ->
            action("ReaderStatusWorkflow.kt:159") {
              state = WaitingForCardPresence(batteryStatus)
            }
          }
        }
        // safeAction runs only while the state is still WaitingForCardPresence, and currentState
        // is that state. The first card-presence result ends the flow: it sets Finished and emits
        // a status built from the stored battery state and the card presence.
        context.runningWorker(readerMessenger.cardPresenceWorker(forceRefresh = true)) { cardPresence ->
          safeAction("ReaderStatusWorkflow.kt:166") { currentState: WaitingForCardPresence ->
            state = Finished
            setOutput(
              statusWorkflowFactory.create(
                ReaderStatus(
                  batteryStatus = currentState.batteryState,
                  cardPresent = cardPresence,
                  nickname = cardreaderStore.getCardreaderNickname(cardreaderIdentifier)
                ),
                readerMessenger,
                cardreaderId,
                cardreaderIdentifier,
                tcpBranEnabled
              )
            )
          }
        }
      }
      // No workers run here, so no further output is produced.
      Finished -> { /* Nothing left to run once finished. */ }
    }
  }

  /**
   * Null means no state is saved; a restarted workflow runs initialState again.
   */
  override fun snapshotState(state: StatusInitState): Snapshot? {
    return null
  }

  /**
   * Builds a fallback status workflow with no battery and no card present, passing the factory the
   * same arguments the normal output uses.
   */
  internal fun defaultReaderStatusWorkflow(): ReaderStatusWorkflow {
    return statusWorkflowFactory.create(
      ReaderStatus(HasNoBattery, false, cardreaderStore.getCardreaderNickname(cardreaderIdentifier)),
      readerMessenger,
      cardreaderId,
      cardreaderIdentifier,
      tcpBranEnabled
    )
  }
}
