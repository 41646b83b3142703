package com.squareup.wavpool.swipe

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import com.squareup.squarewave.wav.InputSampleRate
import com.squareup.squarewave.wav.OutputSampleRate
import dagger.Module
import dagger.Provides

/**
 * Gives the device's [AndroidDeviceParams] and the sample rates taken from them. The bindings are
 * unscoped, so the app graph and each reader's audio graph can both include this module.
 */
@Module
object AndroidDeviceParamsModule {
  /** The rate every Android device can record and play at, used when the device names none. */
  private const val DEFAULT_SAMPLE_RATE = 44100

  /**
   * Records and plays at the device's native output rate. Voice recognition is the source that
   * has no automatic gain control, which would flatten the reader's signal.
   */
  @Provides
  fun provideAndroidDeviceParams(application: Application): AndroidDeviceParams {
    val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    val nativeRate = audioManager?.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
        ?.toIntOrNull()
        ?.takeIf { it > 0 }
        ?: DEFAULT_SAMPLE_RATE
    return AndroidDeviceParams(
        audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION,
        inputSampleRate = nativeRate,
        outputSampleRate = nativeRate
    )
  }

  @Provides
  @InputSampleRate
  fun provideInputSampleRate(params: AndroidDeviceParams): Int = params.inputSampleRate

  @Provides
  @OutputSampleRate
  fun provideOutputSampleRate(params: AndroidDeviceParams): Int = params.outputSampleRate
}
