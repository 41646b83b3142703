/*
 * Dagger factory for SquarewaveDecoder. The constructor and create only store twelve providers;
 * each get resolves all of them to values and passes those values to the static
 * provideSquarewaveDecoder, which calls AudioModule.provideSquarewaveDecoder and rejects a null
 * result. Unlike the MicRecorder factory, no provider is passed through unresolved.
 */
package com.squareup.wavpool.swipe;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderId;
import com.squareup.headset.HeadsetConnectionListener;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.thread.executor.MainThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * The DecoderExecutor qualifier belongs to the ExecutorService dependency; the SingleIn scope is
 * only recorded here, and get does not cache its result.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.wavpool.swipe.DecoderExecutor")
@DaggerGenerated
public final class AudioModule_ProvideSquarewaveDecoderFactory implements Factory<SquarewaveDecoder> {
  private final Provider<BadEventSink> busProvider;

  private final Provider<SwipeBus> swipeBusProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<SampleFeeder> sampleFeederProvider;

  private final Provider<SignalDecoder> decoderProvider;

  /**
   * Holds the executor bound under DecoderExecutor, which the decoder receives as decoderExecutor.
   */
  private final Provider<ExecutorService> decoderExecutorProvider;

  private final Provider<SampleProcessor> sampleProcessorProvider;

  private final Provider<EventDataForwarder> eventDataForwarderProvider;

  private final Provider<SwipeEventLogger> loggerProvider;

  private final Provider<CardReaderId> cardReaderIdProvider;

  /**
   * A provider of a ReaderTypeProvider: get yields the ReaderTypeProvider object, which is then
   * passed to the decoder.
   */
  private final Provider<ReaderTypeProvider> readerTypeProvider;

  private final Provider<HeadsetConnectionListener> headsetListenerProvider;

  /**
   * Providers are stored without being resolved or null-checked, so a missing dependency shows up
   * only when get runs.
   */
  public AudioModule_ProvideSquarewaveDecoderFactory(Provider<BadEventSink> busProvider,
      Provider<SwipeBus> swipeBusProvider, Provider<MainThread> mainThreadProvider,
      Provider<SampleFeeder> sampleFeederProvider, Provider<SignalDecoder> decoderProvider,
      Provider<ExecutorService> decoderExecutorProvider,
      Provider<SampleProcessor> sampleProcessorProvider,
      Provider<EventDataForwarder> eventDataForwarderProvider,
      Provider<SwipeEventLogger> loggerProvider, Provider<CardReaderId> cardReaderIdProvider,
      Provider<ReaderTypeProvider> readerTypeProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    this.busProvider = busProvider;
    this.swipeBusProvider = swipeBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.sampleFeederProvider = sampleFeederProvider;
    this.decoderProvider = decoderProvider;
    this.decoderExecutorProvider = decoderExecutorProvider;
    this.sampleProcessorProvider = sampleProcessorProvider;
    this.eventDataForwarderProvider = eventDataForwarderProvider;
    this.loggerProvider = loggerProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
    this.readerTypeProvider = readerTypeProvider;
    this.headsetListenerProvider = headsetListenerProvider;
  }

  /**
   * Builds a new decoder on every call, so any single shared instance depends on the caller
   * caching the result.
   */
  @Override
  public SquarewaveDecoder get() {
    // Providers are resolved left to right, from bus to headset listener; if one throws, the later
    // ones are not resolved and the module method is never called.
    return provideSquarewaveDecoder(
        busProvider.get(), 
        swipeBusProvider.get(), 
        mainThreadProvider.get(), 
        sampleFeederProvider.get(), 
        decoderProvider.get(), 
        decoderExecutorProvider.get(), 
        sampleProcessorProvider.get(), 
        eventDataForwarderProvider.get(), 
        loggerProvider.get(), 
        cardReaderIdProvider.get(), 
        readerTypeProvider.get(), 
        headsetListenerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static AudioModule_ProvideSquarewaveDecoderFactory create(
      Provider<BadEventSink> busProvider, Provider<SwipeBus> swipeBusProvider,
      Provider<MainThread> mainThreadProvider, Provider<SampleFeeder> sampleFeederProvider,
      Provider<SignalDecoder> decoderProvider,
      Provider<ExecutorService> decoderExecutorProvider,
      Provider<SampleProcessor> sampleProcessorProvider,
      Provider<EventDataForwarder> eventDataForwarderProvider,
      Provider<SwipeEventLogger> loggerProvider, Provider<CardReaderId> cardReaderIdProvider,
      Provider<ReaderTypeProvider> readerTypeProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    return new AudioModule_ProvideSquarewaveDecoderFactory(busProvider, swipeBusProvider, mainThreadProvider, sampleFeederProvider, decoderProvider, decoderExecutorProvider, sampleProcessorProvider, eventDataForwarderProvider, loggerProvider, cardReaderIdProvider, readerTypeProvider, headsetListenerProvider);
  }

  /**
   * Takes readerId before readerTypeProvider, matching AudioModule's method, which swaps them when
   * it calls the decoder constructor.
   */
  public static SquarewaveDecoder provideSquarewaveDecoder(BadEventSink bus, SwipeBus swipeBus,
      MainThread mainThread, SampleFeeder sampleFeeder, SignalDecoder signalDecoder,
      ExecutorService decoderExecutor, SampleProcessor sampleProcessor,
      EventDataForwarder eventDataForwarder, SwipeEventLogger eventLogger, CardReaderId readerId,
      ReaderTypeProvider readerTypeProvider, HeadsetConnectionListener headsetConnectionListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null decoder.
    return Preconditions.checkNotNullFromProvides(AudioModule.provideSquarewaveDecoder(bus, swipeBus, mainThread, sampleFeeder, signalDecoder, decoderExecutor, sampleProcessor, eventDataForwarder, eventLogger, readerId, readerTypeProvider, headsetConnectionListener));
  }
}
