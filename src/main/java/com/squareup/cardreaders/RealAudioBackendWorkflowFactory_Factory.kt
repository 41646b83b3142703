/*
 * Builds RealAudioBackendWorkflowFactory for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. Most providers are unwrapped into plain
 * values at that moment. The two sample-rate providers are handed over still wrapped, so the built
 * object reads those rates itself, later. create() only stores providers, while newInstance()
 * performs the actual construction from already-resolved values.
 */
package com.squareup.cardreaders

import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.VolumeControl
import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Every argument is a Provider, so nothing is resolved while this factory is built; each value is
 * fetched from its provider only inside get().
 */
public class RealAudioBackendWorkflowFactory_Factory(
  private val squarewaveLibraryFactory: Provider<SquarewaveLibraryFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val audioPlayer: Provider<AudioPlayer>,
  private val volumeControl: Provider<VolumeControl>,
  private val inputSampleRate: Provider<Int>,
  private val outputSampleRate: Provider<Int>,
  private val audioExecutor: Provider<Executor>,
) : Factory<RealAudioBackendWorkflowFactory> {
  /**
   * Each call resolves six providers and builds a new instance. inputSampleRate and
   * outputSampleRate are passed as Provider<Int> without calling get(), so the integer rates are
   * not fixed at this point.
   */
  public override fun `get`(): RealAudioBackendWorkflowFactory =
      newInstance(squarewaveLibraryFactory.get(), loggerFactory.get(),
      foregroundActivityProvider.get(), audioPlayer.get(), volumeControl.get(),
      inputSampleRate, outputSampleRate, audioExecutor.get())

  public companion object {
    // Only stores the eight providers; no dependency is resolved until get() runs on the result.
    @JvmStatic
    public fun create(
      squarewaveLibraryFactory: Provider<SquarewaveLibraryFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      foregroundActivityProvider: Provider<ForegroundActivityProvider>,
      audioPlayer: Provider<AudioPlayer>,
      volumeControl: Provider<VolumeControl>,
      inputSampleRate: Provider<Int>,
      outputSampleRate: Provider<Int>,
      audioExecutor: Provider<Executor>,
    ): RealAudioBackendWorkflowFactory_Factory = RealAudioBackendWorkflowFactory_Factory(
        squarewaveLibraryFactory, loggerFactory, foregroundActivityProvider, audioPlayer,
        volumeControl, inputSampleRate, outputSampleRate, audioExecutor)

    // Takes the six resolved dependencies and the two still-wrapped rate providers, in the same
    // order the constructor expects them.
    @JvmStatic
    public fun newInstance(
      squarewaveLibraryFactory: SquarewaveLibraryFactory,
      loggerFactory: StateLoggerFactory,
      foregroundActivityProvider: ForegroundActivityProvider,
      audioPlayer: AudioPlayer,
      volumeControl: VolumeControl,
      inputSampleRate: Provider<Int>,
      outputSampleRate: Provider<Int>,
      audioExecutor: Executor,
    ): RealAudioBackendWorkflowFactory = RealAudioBackendWorkflowFactory(squarewaveLibraryFactory,
        loggerFactory, foregroundActivityProvider, audioPlayer, volumeControl, inputSampleRate,
        outputSampleRate, audioExecutor)
  }
}
