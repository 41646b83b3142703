package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PowerFeatureMessage.RequestPowerStatus
import com.squareup.cardreader.PowerFeatureOutput.OnPowerStatus
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.BatteryState.HasBattery
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The battery, card presence and nickname of a reader at one moment. */
data class ReaderStatus(
  val batteryStatus: BatteryState,
  val cardPresent: Boolean,
  val nickname: String?
) {
  val cardPresence: Boolean get() = cardPresent
}

/** What [ReaderStatusWorkflow] renders: the reader's status now. */
data class ReaderStatusRendering(
  val batteryState: BatteryState,
  val cardPresence: Boolean,
  val readerNickname: String?
)

/**
 * The props of [ReaderStatusWorkflow]; [cardreaderIdentifier] is the reader's analytics name.
 */
data class ReaderStatusProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val cardreaderIdentifier: String,
  val firmwareVersion: String,
  val serialNumber: String
)

/** The props of [ReaderStatusInitializationWorkflow]. */
data class ReaderStatusInitProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val cardreaderIdentifier: CardreaderIdentifier,
  val tcpBranEnabled: Boolean
)

/** Follows the battery, card presence and nickname of a ready smart reader. */
abstract class ReaderStatusWorkflow :
  StatefulWorkflow<ReaderStatusProp, ReaderStatus, Unit, ReaderStatusRendering>() {
  /** The status read while the reader was initialized; the workflow starts from it. */
  abstract val initialStatus: ReaderStatus

  override fun initialState(props: ReaderStatusProp, snapshot: Snapshot?): ReaderStatus =
    initialStatus

  override fun snapshotState(state: ReaderStatus): Snapshot? = null

  protected fun ReaderStatus.asRendering() = ReaderStatusRendering(
    batteryState = batteryStatus,
    cardPresence = cardPresent,
    readerNickname = nickname
  )
}

/** Reads a reader's battery and card presence from its messages, and its nickname from the store. */
internal class StandardReaderStatusWorkflow(
  override val initialStatus: ReaderStatus,
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore,
  private val cardreaderIdentifier: CardreaderIdentifier
) : ReaderStatusWorkflow() {
  override fun render(
    renderProps: ReaderStatusProp,
    renderState: ReaderStatus,
    context: RenderContext
  ): ReaderStatusRendering {
    logger.onRendered(renderState)
    if (renderProps.features.hasBattery) {
      context.runningWorker(
        readerMessenger.batteryWorker(forceRefresh = false, renderProps.readerType), "battery"
      ) { battery ->
        action("ReaderStatusWorkflow.battery") { state = state.copy(batteryStatus = battery) }
      }
    }
    context.runningWorker(readerMessenger.cardPresenceWorker(forceRefresh = false), "card") {
      action("ReaderStatusWorkflow.cardPresence") { state = state.copy(cardPresent = it) }
    }
    context.runningWorker(
      cardreaderStore.readerNicknameChanges().asWorker(), "nickname"
    ) { (identifier, nickname) ->
      action("ReaderStatusWorkflow.nickname") {
        if (identifier == cardreaderIdentifier) state = state.copy(nickname = nickname)
      }
    }
    return renderState.asRendering()
  }
}

/**
 * The status of a remote reader reached over TCP: it has no battery and reports no card
 * presence, so the status stays as it was read.
 */
internal class TcpBranReaderStatusWorkflow(
  override val initialStatus: ReaderStatus,
  private val logger: StateLogger
) : ReaderStatusWorkflow() {
  override fun render(
    renderProps: ReaderStatusProp,
    renderState: ReaderStatus,
    context: RenderContext
  ): ReaderStatusRendering {
    logger.onRendered(renderState)
    return renderState.asRendering()
  }
}

/** The steps of [ReaderStatusInitializationWorkflow]. */
sealed class StatusInitState {
  data object WaitingForBatteryStatus : StatusInitState()

  data class WaitingForCardPresence(val batteryState: BatteryState) : StatusInitState()

  data object Finished : StatusInitState()
}

/** Makes the [ReaderStatusInitializationWorkflow] of one connection of a reader. */
class ReaderStatusInitializationWorkflowFactory @Inject constructor(
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val loggerFactory: StateLoggerFactory,
  private val cardreaderStore: CardreaderStore
) {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    tcpBranEnabled: Boolean
  ): ReaderStatusInitializationWorkflow = ReaderStatusInitializationWorkflow(
    readerMessenger,
    statusWorkflowFactory,
    loggerFactory.create("ReaderStatusInitializationWorkflow", cardreaderIdentifier, cardreaderId.id),
    cardreaderId,
    cardreaderIdentifier,
    cardreaderStore,
    tcpBranEnabled
  )
}

/**
 * The reader's battery, each time it reports its power status. With [forceRefresh] the reader is
 * asked for it at once.
 */
internal fun SingleCardreaderMessenger.batteryWorker(
  forceRefresh: Boolean,
  readerType: CardreaderType
): Worker<BatteryState> = BatteryWorker(this, forceRefresh, readerType)

/** Whether a card is in the reader, each time that changes; [forceRefresh] asks at once. */
internal fun SingleCardreaderMessenger.cardPresenceWorker(forceRefresh: Boolean): Worker<Boolean> =
  CardPresenceWorker(this, forceRefresh)

private class BatteryWorker(
  private val messenger: SingleCardreaderMessenger,
  private val forceRefresh: Boolean,
  private val readerType: CardreaderType
) : Worker<BatteryState> {
  override fun run(): Flow<BatteryState> =
    messenger.responses.ofType(OnPowerStatus::class.java)
      .doAfterSubscribe { if (forceRefresh) messenger.send(RequestPowerStatus) }
      .asFlow()
      .map { HasBattery(it.percentage, it.batteryMode, it.isCritical) }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is BatteryWorker && otherWorker.messenger == messenger &&
      otherWorker.forceRefresh == forceRefresh && otherWorker.readerType == readerType
}

private class CardPresenceWorker(
  private val messenger: SingleCardreaderMessenger,
  private val forceRefresh: Boolean
) : Worker<Boolean> {
  override fun run(): Flow<Boolean> =
    messenger.responses.ofType(OnCardPresenceChanged::class.java)
      .doAfterSubscribe { if (forceRefresh) messenger.send(CheckCardPresence) }
      .asFlow()
      .map { it.present }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is CardPresenceWorker && otherWorker.messenger == messenger &&
      otherWorker.forceRefresh == forceRefresh
}
