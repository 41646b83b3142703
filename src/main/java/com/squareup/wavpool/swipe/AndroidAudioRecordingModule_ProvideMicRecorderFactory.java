/*
 * Dagger factory for MicRecorder. The constructor and create only store seven providers; get
 * resolves five of them to values and passes the sample-rate and audio-filter providers through
 * whole, then calls the static provideMicRecorder, which delegates to
 * AndroidAudioRecordingModule.provideMicRecorder and rejects a null result.
 */
package com.squareup.wavpool.swipe;

import android.telephony.TelephonyManager;

import com.squareup.badbus.BadEventSink;
import com.squareup.headset.HeadsetConnectionListener;
import com.squareup.squarewave.AudioFilter;
import com.squareup.thread.executor.MainThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The InputSampleRate qualifier applies to the Integer provider, which keeps this sample rate
 * apart from other Integer bindings in the graph.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.squarewave.wav.InputSampleRate")
@DaggerGenerated
public final class AndroidAudioRecordingModule_ProvideMicRecorderFactory implements Factory<MicRecorder> {
  /**
   * This provider is never resolved here; MicRecorder receives it unchanged.
   */
  private final Provider<Integer> sampleRateProvider;

  private final Provider<AndroidDeviceParams> deviceParamsProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<BadEventSink> busProvider;

  private final Provider<AudioFilter> audioFilterProvider;

  private final Provider<HeadsetConnectionListener> headsetListenerProvider;

  /**
   * No provider is resolved or null-checked at construction, so dependencies need not be available
   * until get runs.
   */
  public AndroidAudioRecordingModule_ProvideMicRecorderFactory(
      Provider<Integer> sampleRateProvider,
      Provider<AndroidDeviceParams> deviceParamsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<BadEventSink> busProvider,
      Provider<AudioFilter> audioFilterProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    this.sampleRateProvider = sampleRateProvider;
    this.deviceParamsProvider = deviceParamsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.busProvider = busProvider;
    this.audioFilterProvider = audioFilterProvider;
    this.headsetListenerProvider = headsetListenerProvider;
  }

  /**
   * Each call resolves the five value providers once, in argument order, and returns a new
   * MicRecorder, since this factory does not apply the SingleIn scope itself.
   */
  @Override
  public MicRecorder get() {
    // sampleRateProvider and audioFilterProvider are passed as providers because the module method
    // declares Provider parameters for them.
    return provideMicRecorder(
        sampleRateProvider, 
        deviceParamsProvider.get(), 
        mainThreadProvider.get(), 
        telephonyManagerProvider.get(), 
        busProvider.get(), 
        audioFilterProvider, 
        headsetListenerProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can build the factory through a static method.
   */
  public static AndroidAudioRecordingModule_ProvideMicRecorderFactory create(
      Provider<Integer> sampleRateProvider,
      Provider<AndroidDeviceParams> deviceParamsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<BadEventSink> busProvider,
      Provider<AudioFilter> audioFilterProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    return new AndroidAudioRecordingModule_ProvideMicRecorderFactory(sampleRateProvider, deviceParamsProvider, mainThreadProvider, telephonyManagerProvider, busProvider, audioFilterProvider, headsetListenerProvider);
  }

  /**
   * Static entry that takes already-resolved values, letting callers build a MicRecorder without
   * going through providers.
   */
  public static MicRecorder provideMicRecorder(
      Provider<Integer> inputSampleRate, AndroidDeviceParams androidDeviceParams,
      MainThread mainThread, TelephonyManager telephonyManager, BadEventSink busBadEventSink,
      Provider<AudioFilter> audioFilterProvider,
      HeadsetConnectionListener headsetConnectionListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since that method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AndroidAudioRecordingModule.provideMicRecorder(inputSampleRate, androidDeviceParams, mainThread, telephonyManager, busBadEventSink, audioFilterProvider, headsetConnectionListener));
  }
}
