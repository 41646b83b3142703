/*
 * Runs the audio backend for one card reader connection in two states. While in
 * InitializingBackend, render runs a worker that sends InitializeAudioBackend with the current
 * input and output sample rates and suspends until the reader messenger answers. The worker's
 * handler then builds a Squarewave instance and an AudioBackendRecordingWorkflow from it. It
 * switches to BackendInitialized and emits BackendOutput.Ready. After that, render only hosts that
 * recording workflow as a child under a fixed key. No state is snapshotted, so a restored instance
 * goes through initialization again.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.VolumeControl
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlinx.coroutines.rx2.await

internal class RealAudioBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val cardreaderConnectionId: CardreaderConnectionId,
  private val squarewaveLibraryFactory: SquarewaveLibraryFactory,
  private val logger: StateLogger,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val audioPlayer: AudioPlayer,
  private val readerTypeProvider: ReaderTypeProvider,
  private val volumeControl: VolumeControl,
  private val inputSampleRate: Provider<Int>,
  private val outputSampleRate: Provider<Int>,
  private val initParameters: CardreaderInitParameters,
  private val audioExecutor: Executor
) : StatefulWorkflow<Unit, RealAudioBackendWorkflow.State, BackendOutput, Unit>(), AudioBackendWorkflow {

  override fun featureCreationMessage(): Lifecycle.CreateFeatures {
    return Lifecycle.CreateFeatures.CreateAudioFeatures
  }

  /**
   * Returning null means a restore carries no state, and initialState ignores the snapshot and
   * starts at InitializingBackend.
   */
  override fun snapshotState(state: State): Snapshot? {
    return null
  }

  /**
   * This matches render: readiness is reported through BackendOutput.Ready only after the
   * asynchronous initialize reply has arrived.
   */
  override fun requiresAsyncSetup(): Boolean = true

  sealed class State {
    data object InitializingBackend : State()
    data class BackendInitialized(val swipesWorkflow: AudioBackendRecordingWorkflow) : State()
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): State = State.InitializingBackend

  override fun render(
    renderProps: Unit,
    renderState: State,
    context: RenderContext
  ) {
    logger.onRendered(renderState)
    // The child's outputs map to noAction, so nothing it emits changes this workflow's state or
    // output. The constant key keeps the same child running across renders.
    when (renderState) {
      is State.InitializingBackend -> awaitInitializeResponse(context)
      is State.BackendInitialized -> context.renderChild(
          child = renderState.swipesWorkflow,
          props = Unit,
          key = SWIPES_RUNNING_WORKFLOW_KEY
      ) { WorkflowAction.noAction() }
    }
  }

  private fun awaitInitializeResponse(context: RenderContext) {
    // The sample-rate providers are read when the worker runs, not when this class is built. The
    // await suspends until the Single returned by submit completes.
    val worker = Worker.from {
      readerMessenger.submit(
          AudioBackendMessage.InitializeAudioBackend(inputSampleRate.get(), outputSampleRate.get())
      ).await()
    }
    // Squarewave and the swipes workflow are only set up once the backend has answered.
    context.runningWorker(worker, "") {
      val sw = squarewaveLibraryFactory.createSquarewave(
          readerMessenger,
          cardreaderConnectionId,
          readerTypeProvider
      )

      // The recorder and the event data listener both come from the same Squarewave instance
      // created just above.
      val swipesWorkflow = AudioBackendRecordingWorkflow(
          readerMessenger,
          sw.recorder,
          sw.eventDataListener,
          foregroundActivityProvider,
          audioPlayer,
          audioExecutor,
          volumeControl,
          initParameters
      )

      // The state change and the Ready output happen in one action, so the parent learns of
      // readiness in the same update that starts the child rendering.
      action("RealAudioBackendWorkflowFactory.kt:150") {
        state = State.BackendInitialized(
            swipesWorkflow = swipesWorkflow
        )
        setOutput(BackendOutput.Ready)
      }
    }
  }

  companion object {
    const val SWIPES_RUNNING_WORKFLOW_KEY = "SwipesRunning"
  }
}
