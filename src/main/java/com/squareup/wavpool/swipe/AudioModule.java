/*
 * Wires the swipe-audio decoding objects for one card-reader scope: an EventDataForwarder built
 * from the swipe logger, a SampleFeeder wrapping the SampleProcessor, and a SquarewaveDecoder that
 * receives both along with buses, executor, reader id, reader type and headset listener. The same
 * scoped decoder also serves as the forwarder's carrier-detected listener, so forwarder and
 * decoder point at each other through Dagger.
 */
package com.squareup.wavpool.swipe;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderScope;
import com.squareup.dagger.SingleIn;
import com.squareup.headset.HeadsetConnectionListener;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.EventDataListener;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.thread.executor.MainThread;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;

@Module
public abstract class AudioModule {
  /**
   * Real is a separate module that AudioModule does not include, so EventDataListener is bound
   * only in components that list Real.
   */
  @Module public abstract static class Real {
    @Binds @SingleIn(CardReaderScope.class) abstract EventDataListener provideEventDataListener(
        EventDataForwarder eventDataForwarder);
  }

  /**
   * The SingleIn scope makes this one forwarder the object handed to the decoder and, through
   * Real, to EventDataListener users.
   */
  @Provides @SingleIn(CardReaderScope.class) static EventDataForwarder provideEventDataForwarder(
      SwipeEventLogger eventLogger) {
    return new EventDataForwarder(eventLogger);
  }

  /**
   * The decoder takes this feeder as a constructor argument.
   */
  @Provides @SingleIn(CardReaderScope.class) static SampleFeeder provideSampleFeeder(
      SampleProcessor sampleProcessor) {
    return new SampleFeeder(sampleProcessor);
  }

  @Provides @SingleIn(CardReaderScope.class) static SquarewaveDecoder provideSquarewaveDecoder(
      BadEventSink bus,
      SwipeBus swipeBus,
      MainThread mainThread,
      SampleFeeder sampleFeeder,
      SignalDecoder signalDecoder,
      @DecoderExecutor ExecutorService decoderExecutor,
      SampleProcessor sampleProcessor,
      EventDataForwarder eventDataForwarder,
      SwipeEventLogger eventLogger,
      CardReaderId readerId,
      ReaderTypeProvider readerTypeProvider,
      HeadsetConnectionListener headsetConnectionListener) {
    // The constructor takes readerTypeProvider before readerId, the reverse of this method's
    // parameter order.
    return new SquarewaveDecoder(
        bus,
        swipeBus,
        mainThread,
        sampleFeeder,
        signalDecoder,
        decoderExecutor,
        sampleProcessor,
        eventDataForwarder,
        eventLogger,
        readerTypeProvider,
        readerId,
        headsetConnectionListener);
  }

  /**
   * Requests for OnCarrierDetectedListener receive the scoped SquarewaveDecoder built above, not a
   * separate listener object.
   */
  @Binds @SingleIn(CardReaderScope.class)
  abstract EventDataForwarder.OnCarrierDetectedListener provideOnCarrierDetectListener(
      SquarewaveDecoder squarewaveDecoder);
}
