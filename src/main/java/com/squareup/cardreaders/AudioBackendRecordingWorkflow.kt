package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.squarewave.EventData
import com.squareup.squarewave.EventDataListener
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.Recorder
import com.squareup.wavpool.swipe.VolumeControl
import com.squareup.workflow1.StatelessWorkflow
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Listens to an audio reader once its backend is up, for as long as it is rendered: while an
 * activity of the app is resumed, the volume is at its maximum (it powers the reader) and the
 * [recorder] records; when none is, or when this workflow is no longer rendered, recording stops,
 * any sound still playing to the reader stops and the volume is given back. The [audioExecutor]
 * runs all of that in order. Each start and stop is told to the [eventDataListener].
 */
internal class AudioBackendRecordingWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val recorder: Recorder,
  private val eventDataListener: EventDataListener,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val audioPlayer: AudioPlayer,
  private val audioExecutor: Executor,
  private val volumeControl: VolumeControl,
  private val initParameters: CardreaderInitParameters
) : StatelessWorkflow<Unit, Nothing, Unit>() {
  /** Only read and written on [audioExecutor]. */
  private var listening = false

  override fun render(
    renderProps: Unit,
    context: RenderContext
  ) {
    context.runningSideEffect(RECORDING_KEY) {
      try {
        foregroundActivityProvider.isActivityResumed()
            .distinctUntilChanged()
            .collect { resumed -> if (resumed) startListening() else stopListening() }
      } finally {
        stopListening()
      }
    }
  }

  private fun startListening() = audioExecutor.execute {
    if (listening) return@execute
    listening = true
    volumeControl.setVolumeToMax()
    recorder.start()
    eventDataListener.onEvent(EventData.RecordingStarted)
  }

  private fun stopListening() = audioExecutor.execute {
    if (!listening) return@execute
    listening = false
    recorder.stop()
    audioPlayer.stop()
    volumeControl.restoreVolume()
    eventDataListener.onEvent(EventData.RecordingStopped)
  }

  override fun toString(): String =
    "AudioBackendRecordingWorkflow(${readerMessenger.connectionId()})"

  private companion object {
    const val RECORDING_KEY = "recording"
  }
}
