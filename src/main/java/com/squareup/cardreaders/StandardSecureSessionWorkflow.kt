/*
 * Relays one reader's secure session between the reader and the server through a small state
 * machine. The reader's feature is initialized first. Each OnSendToServer from the reader is
 * posted to the service, and the answer is passed back to the reader. OnSessionValid or
 * OnSessionInvalid ends the session for good, because no action leaves the Finished states. A
 * failed post parks the workflow in ServerError until a matching retry request arrives. Readiness
 * is derived from the current state on every render.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.InitializeSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureMessage.ProcessServerMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.receiving.SuccessOrFailure
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The secure session of a reader that holds one with the server (the standard type): the reader's
 * session messages go to the server as they are and the server's answers back to the reader,
 * until the reader reports its session valid or invalid. A server that can't be reached leaves
 * the reader offline, or ready for store and forward when the merchant may use it.
 */
class StandardSecureSessionWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val secureSessionService: SecureSessionService,
  private val retryRequests: SecureSessionRetryRequests,
  private val logger: StateLogger,
  private val eventLogger: CardreadersEventLogger,
  private val clock: Clock,
  private val connectivityMonitor: ConnectivityMonitor,
  private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  private val canUseStoreAndForward: Boolean,
  private val coroutineContext: CoroutineContext
) : StatefulWorkflow<Unit, StandardSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  /**
   * Built once per workflow, filtered down to the reader's secure session outputs, so every render
   * hands the runtime the same worker.
   */
  private val sessionOutputs =
    messenger.responses.ofType(SecureSessionFeatureOutput::class.java).asFlow().asWorker()

  override fun initialState(props: Unit, snapshot: Snapshot?): StandardSecureSessionState =
    StandardSecureSessionState.WaitingForFeatureInit

  override fun render(
    renderProps: Unit,
    renderState: StandardSecureSessionState,
    context: RenderContext
  ): SecureSessionReadiness {
    // The logger writes a line only when the state differs from the one rendered before.
    logger.onRendered(renderState)

    // Runs in every state so that retry requests are always consumed. forThisReader is computed
    // when a request arrives: AllReaders always matches, and SingleReader matches only the
    // identifier of this messenger's connection.
    context.runningWorker(
      retryRequests.retryRequests.asFlow().asWorker(), "retry_request_worker"
    ) { request ->
      val forThisReader = request is SecureSessionRetryRequest.AllReaders ||
        (request as? SecureSessionRetryRequest.SingleReader)?.cardreader ==
        messenger.connectionId().cardreaderIdentifier
      action("StandardSecureSessionWorkflow.retry") {
        // A matching request in any other state is dropped. The retry only moves the state, and
        // the next exchange starts when the reader emits OnSendToServer again.
        if (forThisReader && state is StandardSecureSessionState.ServerError) {
          state = StandardSecureSessionState.WaitingForSession
        }
      }
    }

    // After a valid or invalid session the outputs are no longer collected, which makes Finished
    // terminal.
    if (renderState !is StandardSecureSessionState.Finished) {
      context.runningWorker(sessionOutputs, "session_outputs") { output -> onSessionOutput(output) }
    }

    return when (renderState) {
      StandardSecureSessionState.WaitingForFeatureInit -> {
        // The side effect keeps its key while the state stays WaitingForFeatureInit, so re-renders
        // do not send the init message again.
        context.runningSideEffect("initialize_feature") {
          messenger.send(InitializeSecureSessionFeature)
        }
        NotReady.WaitingForSecureSession(featureInitialized = false)
      }

      StandardSecureSessionState.WaitingForSession -> NotReady.WaitingForSecureSession()

      is StandardSecureSessionState.SendingToServer -> {
        // The key includes sentAt, so each OnSendToServer starts a new post. For example,
        // server_1000 is no longer rendered once the state holds sentAt 1500, and the runtime
        // cancels it.
        context.runningWorker(sendToServer(renderState.data), "server_${renderState.sentAt}") {
          onServerAnswer(it)
        }
        NotReady.WaitingForSecureSession()
      }

      // The readiness is recomputed on each render, so connectivity and settings are read afresh
      // every time.
      StandardSecureSessionState.ServerError -> offlineReadiness()

      StandardSecureSessionState.Finished.ValidSession -> Ready.Online()

      StandardSecureSessionState.Finished.InvalidSession -> NotReady.Failed.FatalError
    }
  }

  /**
   * No snapshot is kept, so a restored workflow starts again from WaitingForFeatureInit.
   */
  override fun snapshotState(state: StandardSecureSessionState): Snapshot? = null

  private fun onSessionOutput(
    output: SecureSessionFeatureOutput
  ): WorkflowAction<Unit, StandardSecureSessionState, Unit> = when (output) {
    is SecureSessionResult ->
      if (output.message == InitializeSecureSessionFeature &&
        (output.result == SecureSessionFeatureResult.Success ||
          output.result == SecureSessionFeatureResult.AlreadyInitialized)
      ) {
        action("StandardSecureSessionWorkflow.initialized") {
          // Without this guard, a late init result could pull a session that has moved on, such as
          // one in SendingToServer, back to WaitingForSession.
          if (state == StandardSecureSessionState.WaitingForFeatureInit) {
            state = StandardSecureSessionState.WaitingForSession
          }
        }
      } else {
        WorkflowAction.noAction()
      }

    is OnSendToServer -> action("StandardSecureSessionWorkflow.sendToServer") {
      // The timestamp only tells one post apart from the next in the worker key.
      state = StandardSecureSessionState.SendingToServer(output.data, clock.currentTimeMillis)
    }

    OnSessionValid -> action("StandardSecureSessionWorkflow.valid") {
      state = StandardSecureSessionState.Finished.ValidSession
    }

    OnSessionInvalid -> action("StandardSecureSessionWorkflow.invalid") {
      state = StandardSecureSessionState.Finished.InvalidSession
    }

    else -> WorkflowAction.noAction()
  }

  private fun onServerAnswer(
    answer: ByteArray?
  ): WorkflowAction<Unit, StandardSecureSessionState, Unit> = if (answer != null) {
    action("StandardSecureSessionWorkflow.serverAnswer") {
      // The server's bytes go back to the reader unchanged, and the workflow then waits for the
      // reader's next output.
      messenger.send(ProcessServerMessage(answer))
      state = StandardSecureSessionState.WaitingForSession
    }
  } else {
    action("StandardSecureSessionWorkflow.serverError") {
      // The reader is told of the failure with a generic error, and ServerError then renders
      // offlineReadiness.
      messenger.send(
        SecureSessionFeatureMessage.NotifyServerError(SecureSessionServerError.GenericSecureSessionError)
      )
      state = StandardSecureSessionState.ServerError
    }
  }

  /** Posts the reader's [data] to the server: the bytes of its answer, or null when it failed. */
  private fun sendToServer(data: ByteArray): Worker<ByteArray?> = Worker.from {
    // Any failed call, or a success without a response, ends as a null answer.
    val answer = secureSessionService.send(data.toRequestBody(SECURE_SESSION_MEDIA_TYPE))
      .awaitSuccessOrFailure()
    // The response body is read on the injected coroutine context.
    withContext(coroutineContext) {
      (answer as? SuccessOrFailure.HandleSuccess)?.response?.bytes()
    }
  }

  /**
   * Without the server the reader can only take payments to store and forward, when the merchant
   * may use them; otherwise it is offline.
   */
  private fun offlineReadiness(): SecureSessionReadiness {
    val offline = connectivityMonitor.internetState().value == InternetState.NOT_CONNECTED
    val storeAndForward = canUseStoreAndForward &&
      storeAndForwardSettingsProvider.getCurrentSettings().isOfflineEnabled
    // Store and forward wins over connectivity. With no internet: S&F allowed and offline-enabled
    // gives OfflineStoreAndForward, otherwise ReaderOffline. With internet connected, the failure
    // is a ServerError.
    return when {
      storeAndForward -> Ready.OfflineStoreAndForward(expirationDetails = null)
      offline -> NotReady.Failed.ReaderOffline()
      else -> NotReady.Failed.ServerError
    }
  }

  private companion object {
    val SECURE_SESSION_MEDIA_TYPE = "application/octet-stream".toMediaType()
  }
}

/** The steps of [StandardSecureSessionWorkflow]. */
sealed class StandardSecureSessionState {
  data object WaitingForFeatureInit : StandardSecureSessionState()

  data object WaitingForSession : StandardSecureSessionState()

  /** The reader's session message [data] is on its way to the server since [sentAt]. */
  class SendingToServer(val data: ByteArray, val sentAt: Long) : StandardSecureSessionState() {
    /**
     * Only the byte count is printed, so the session data never reaches the state log.
     */
    override fun toString(): String = "SendingToServer(${data.size} bytes)"
  }

  data object ServerError : StandardSecureSessionState()

  sealed class Finished : StandardSecureSessionState() {
    data object ValidSession : Finished()

    data object InvalidSession : Finished()
  }
}
