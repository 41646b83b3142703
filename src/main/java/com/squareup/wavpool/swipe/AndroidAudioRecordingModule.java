/*
 * Dagger module that makes MicRecorder the Recorder for a card-reader scope and builds that
 * MicRecorder from sample rate, device parameters, main thread, telephony, event sink, audio
 * filter and headset listener; it also pulls in AndroidDeviceParamsModule.
 */
package com.squareup.wavpool.swipe;

import android.telephony.TelephonyManager;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderScope;
import com.squareup.dagger.SingleIn;
import com.squareup.headset.HeadsetConnectionListener;
import com.squareup.squarewave.AudioFilter;
import com.squareup.squarewave.wav.InputSampleRate;
import com.squareup.thread.executor.MainThread;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

@Module(includes = AndroidDeviceParamsModule.class)
public abstract class AndroidAudioRecordingModule {
  /**
   * Both this binding and the provider method below carry SingleIn, so injecting Recorder yields
   * the same scoped MicRecorder.
   */
  @Binds @SingleIn(CardReaderScope.class) abstract Recorder provideRecorder(MicRecorder micRecorder);

  /**
   * Sample rate and audio filter arrive as Providers, so MicRecorder gets each value when it asks
   * for it rather than once at construction.
   */
  @Provides @SingleIn(CardReaderScope.class) static MicRecorder provideMicRecorder(
      @InputSampleRate Provider<Integer> inputSampleRate,
      AndroidDeviceParams androidDeviceParams,
      MainThread mainThread,
      TelephonyManager telephonyManager,
      BadEventSink busBadEventSink,
      Provider<AudioFilter> audioFilterProvider,
      HeadsetConnectionListener headsetConnectionListener) {
    // The constructor order differs from this method's parameters: the audio filter provider goes
    // second, ahead of the device parameters.
    return new MicRecorder(inputSampleRate, audioFilterProvider, androidDeviceParams, mainThread,
        telephonyManager, busBadEventSink, headsetConnectionListener);
  }
}
