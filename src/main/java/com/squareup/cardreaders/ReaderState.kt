package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow

/** The props of [CardreaderWorkflow]: the reader it stands for. */
data class CardreaderInput(
  val identifier: CardreaderIdentifier
)

/** What [CardreaderWorkflow] tells its runner, beside the [Cardreader] it renders. */
sealed class CardreaderWorkflowOutput {
  /** The LCR failed in a way another connection attempt would not mend. */
  data class LcrFailed(val failure: LcrFailure) : CardreaderWorkflowOutput()

  /** The swipe reader reported its type (and hardware id). */
  data class SwipeOutput(val output: SwipeReaderOutput) : CardreaderWorkflowOutput()

  /** Bonding with this BLE reader failed; the host should forget (unpair) it. */
  data class ForgetBleCardreader(
    val identifier: CardreaderIdentifier.BleCardreaderIdentifier
  ) : CardreaderWorkflowOutput()
}

/**
 * The states of one reader in [CardreaderWorkflow]. Every state carries the errors seen so far,
 * the key of the connector child (a new key restarts the connector) and how many connection
 * attempts were made.
 */
sealed class ReaderState {
  internal abstract val connectionErrors: ConnectionErrors
  abstract val workflowKey: String
  abstract val connectionAttemptCount: Int

  /** No link yet: the connector is connecting, or idle. */
  data class WaitingForConnection internal constructor(
    val connectionStatus: CardreaderConnectionStatus.Disconnected,
    override val connectionErrors: ConnectionErrors,
    override val workflowKey: String,
    override val connectionAttemptCount: Int
  ) : ReaderState()

  /** The link is up; the LCR of this connection initializes the reader. */
  data class InitializingReader internal constructor(
    val cardreaderConnectionId: CardreaderConnectionId,
    val readerMessenger: SingleCardreaderMessenger,
    val readerTypeProvider: LcrReaderTypeProvider,
    val lcrFeatureWorkflow: LcrFeatureWorkflow,
    val readerEventWorkflow: ReaderEventWorkflow,
    val hardwareId: String?,
    override val connectionErrors: ConnectionErrors,
    override val workflowKey: String,
    override val connectionAttemptCount: Int
  ) : ReaderState()

  /** The LCR reported the reader ready. */
  sealed class ReaderInitialized : ReaderState() {
    abstract val cardreaderConnectionId: CardreaderConnectionId
    abstract val lcrFeatureWorkflow: LcrFeatureWorkflow
    abstract val readerType: CardreaderType
    abstract val features: CardreaderFeatures

    /**
     * A chip and contactless reader. [messages] are what it reports; what is emitted to
     * [outboundMessages] is sent to it.
     */
    data class SmartReaderInitialized internal constructor(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      val readerProperties: ReaderProperties,
      val readerMessenger: SingleCardreaderMessenger,
      val messages: Observable<ReaderOutput>,
      val outboundMessages: MutableSharedFlow<ReaderInput>,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val readerEventWorkflow: ReaderEventWorkflow,
      val readerStatusWorkflow: ReaderStatusWorkflow,
      val readinessWorkflow: ReaderReadinessWorkflow,
      val coreDumpWorkflow: CoreDumpWorkflow,
      override val connectionErrors: ConnectionErrors,
      override val workflowKey: String,
      override val connectionAttemptCount: Int
    ) : ReaderInitialized()

    /** A reader that only reads magnetic stripes. */
    data class MagstripeReaderInitialized internal constructor(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val swipeReaderTypeWorkflow: SwipeReaderTypeWorkflow,
      val hardwareId: String?,
      override val connectionErrors: ConnectionErrors,
      override val workflowKey: String,
      override val connectionAttemptCount: Int,
      /** The reader type provider that [swipeReaderTypeWorkflow] shares, when it was kept. */
      val readerTypeProvider: LcrReaderTypeProvider? = null
    ) : ReaderInitialized()
  }
}
