/*
 * Builds a RealAudioBackendWorkflow for each reader connection. Dependencies shared by the whole
 * app are injected once into the constructor; the messenger, connection id, reader type provider
 * and init parameters come per call to create. The sample rates are passed on as providers rather
 * than values, so each workflow reads them only when its initialize worker runs.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.dagger.AppScope
import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.squarewave.wav.InputSampleRate
import com.squareup.squarewave.wav.OutputSampleRate
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.VolumeControl
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Provider
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * ContributesBinding makes this class the AppScope implementation of AudioBackendWorkflowFactory.
 */
@ContributesBinding(AppScope::class)
class RealAudioBackendWorkflowFactory @Inject constructor(
  private val squarewaveLibraryFactory: SquarewaveLibraryFactory,
  private val loggerFactory: StateLoggerFactory,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val audioPlayer: AudioPlayer,
  private val volumeControl: VolumeControl,
  @InputSampleRate
  private val inputSampleRate: Provider<Int>,
  @OutputSampleRate
  private val outputSampleRate: Provider<Int>,
  @R6AudioThread
  private val audioExecutor: Executor
) : AudioBackendWorkflowFactory {

  /**
   * Each call returns a new workflow with its own logger, while the injected audio player, volume
   * control and executor are handed to every workflow.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): AudioBackendWorkflow {
    return RealAudioBackendWorkflow(
        readerMessenger = readerMessenger,
        cardreaderConnectionId = cardreaderConnectionId,
        squarewaveLibraryFactory = squarewaveLibraryFactory,
        logger = loggerFactory.create(
            "AudioBackendWorkflow",
            cardreaderConnectionId.cardreaderIdentifier,
            cardreaderConnectionId.id
        ),
        foregroundActivityProvider = foregroundActivityProvider,
        audioPlayer = audioPlayer,
        readerTypeProvider = readerTypeProvider,
        volumeControl = volumeControl,
        inputSampleRate = inputSampleRate,
        outputSampleRate = outputSampleRate,
        initParameters = initParameters,
        audioExecutor = audioExecutor
    )
  }
}
