package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.TcpBackendState.Initialized
import com.squareup.cardreaders.TcpBackendState.Initializing
import com.squareup.cardreaders.TcpBackendState.WaitingForTeardown
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

/**
 * A [TcpBackendWorkflow] implementation for cardreaders reached over TCP.
 *
 * This waits for the cardreader to report that it is ready and picks the features to create
 * for the [CardreaderIdentifier].
 */
class RealTcpBackendWorkflow(
  messenger: SingleCardreaderMessenger,
  private val stateLogger: StateLogger,
  private val cardreaderIdentifier: CardreaderIdentifier
) : StatefulWorkflow<Unit, TcpBackendState, BackendOutput, Unit>(),
  TcpBackendWorkflow {

  companion object {
    // Key of the worker that listens for the cardreader to be initialized.
    // This is used to determine when the [TcpBackendWorkflow] can be considered initialized.
    const val READER_READY_WORKER_KEY = "reader_ready_worker"

    // Key of the worker that listens for the cardreader to report ready again once initialized.
    // This causes a [BackendOutput.Failed] result to be output.
    const val SPE_RESTART_CHECKER_WORKER_KEY = "spe_restart_worker"
  }

  override fun requiresAsyncSetup(): Boolean = false

  // A worker which listens to events from the cardreader to know when the cardreader's
  // initialization has completed.
  private val readerReadyWorker: Worker<OnReaderReady> =
    messenger.responses.ofType(OnReaderReady::class.java)
      .asFlow()
      .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): TcpBackendState = Initializing

  override fun render(
    renderProps: Unit,
    renderState: TcpBackendState,
    context: RenderContext
  ) {
    // Called on every render pass, so repeated renders of the same state are logged more than
    // once.
    stateLogger.onRendered(renderState)
    when (renderState) {
      Initializing -> {
        // The two states use distinct keys, so moving to Initialized stops this subscription and
        // starts a new one rather than reusing it.
        context.runningWorker(
          worker = readerReadyWorker,
          key = READER_READY_WORKER_KEY
        ) {
          action("TcpBackendWorkflow.kt:94") {
            // Populate relevant fields from the OnReaderReady message.
            state = when (it.readerType) {
              // No worker runs in WaitingForTeardown, so after this failure further ready messages
              // are not observed.
              CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
                output = BackendOutput.Failed
                WaitingForTeardown
              }

              else -> Initialized(it.readerType)
            }
          }
        }
      }
      is Initialized -> {
        // Another ready message after initialization means the reader restarted; treat it as a failure.
        context.runningWorker(
          worker = readerReadyWorker,
          key = SPE_RESTART_CHECKER_WORKER_KEY
        ) {
          // Fires on the first ready message seen by the new subscription; later ones are dropped
          // because WaitingForTeardown runs no worker.
          action("TcpBackendWorkflow.kt:110") {
            state = WaitingForTeardown
            output = BackendOutput.Failed
          }
        }
      }
      WaitingForTeardown -> {
        // Nothing to do while waiting for teardown.
      }
    }
  }

  /**
   * Null means no state is restored: the workflow starts again in Initializing and waits for a
   * fresh ready message.
   */
  override fun snapshotState(state: TcpBackendState): Snapshot? = null

  /**
   * Decided from the constructor identifier alone, not the type reported in OnReaderReady;
   * unsupported identifiers or reader types throw IllegalStateException.
   */
  override fun featureCreationMessage(): CreateFeatures {
    return when (val identifier = cardreaderIdentifier) {
      is CardreaderIdentifier.TcpCardreaderIdentifier.Default -> {
        // For Default, no reader type is checked.
        CreateFeatures.CreateInternalFeatures.Bran
      }
      is CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader -> {
        when (identifier.readerType) {
          CardreaderType.T3A,
          CardreaderType.T2B,
          CardreaderType.T2,
          -> CreateFeatures.CreateInternalFeatures.Default
          CardreaderType.R12C,
          CardreaderType.R12D,
          CardreaderType.R12 -> CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession
          else -> error("Unsupported reader type for TcpBackendWorkflow: ${identifier.readerType}")
        }
      }
      else -> error("Unsupported cardreader identifier for TcpBackendWorkflow: $cardreaderIdentifier")
    }
  }
}
