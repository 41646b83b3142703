package com.squareup.wavpool.swipe

import com.squareup.Pan
import com.squareup.badbus.BadEventSink
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardreaderType
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.logging.SwipeEventLogger
import com.squareup.protos.client.bills.CardData
import com.squareup.squarewave.EventData
import com.squareup.squarewave.EventDataForwarder
import com.squareup.squarewave.SampleFeeder
import com.squareup.squarewave.SignalDecoder
import com.squareup.squarewave.gum.SampleProcessor
import com.squareup.squarewave.util.Base64
import com.squareup.thread.executor.MainThread
import java.util.concurrent.ExecutorService
import shadow.com.squareup.Card

/**
 * Turns one audio reader's recorded samples into swipes. It takes the recorder's samples, feeds
 * them to the [SampleProcessor] on [decoderExecutor], and, when the processor finds a burst (told
 * through the [EventDataForwarder]), decodes it with the [SignalDecoder]. The swipe goes on the
 * [SwipeBus] and on the [BadEventSink], on the main thread.
 *
 * Only an R4 (or a reader whose type is not known yet) is read here: an R6 reads the card itself
 * and reports the swipe through the card reader library.
 */
class SquarewaveDecoder(
  private val bus: BadEventSink,
  private val swipeBus: SwipeBus,
  private val mainThread: MainThread,
  private val sampleFeeder: SampleFeeder,
  private val signalDecoder: SignalDecoder,
  private val decoderExecutor: ExecutorService,
  private val sampleProcessor: SampleProcessor,
  eventDataForwarder: EventDataForwarder,
  private val eventLogger: SwipeEventLogger,
  private val readerTypeProvider: ReaderTypeProvider,
  private val readerId: CardReaderId,
  headsetConnectionListener: HeadsetConnectionListener
) : Recorder.SampleListener, EventDataForwarder.OnCarrierDetectedListener {
  init {
    eventDataForwarder.setOnCarrierDetectedListener(this)
    // A capture in progress when the reader is unplugged is noise: drop it. The unplugging also
    // ends this reader's connection, so one is enough.
    headsetConnectionListener.onHeadsetStateChanged()
        .filter { !it.isReaderConnected }
        .firstElement()
        .subscribe { decoderExecutor.execute { sampleProcessor.reset() } }
  }

  override fun onSamples(
    samples: ShortArray,
    count: Int
  ) {
    val copy = sampleFeeder.copy(samples, count)
    decoderExecutor.execute { sampleFeeder.process(copy) }
  }

  /** Runs on [decoderExecutor], from the processor. */
  override fun onCarrierDetected(event: EventData.CarrierDetected) {
    val readerType = readerTypeProvider.type
    if (readerType == CardData.ReaderType.R6) return
    val cardreaderType = CardreaderType.R4
    val swipe = when (val result = signalDecoder.decode(event.samples)) {
      is SignalDecoder.Result.Success -> {
        eventLogger.logDecodeResult(true, "reader $readerId, ${event.durationMillis} ms")
        SwipeEvents.SuccessfulSwipe(result.swipeData.toCard(), cardreaderType)
      }
      is SignalDecoder.Result.Failure -> {
        eventLogger.logDecodeResult(false, "reader $readerId: ${result.reason}")
        SwipeEvents.FailedSwipe(cardreaderType)
      }
    }
    mainThread.execute {
      swipeBus.post(swipe)
      bus.post(swipe)
    }
  }

  private fun SignalDecoder.SwipeData.toCard(): Card = Card.Builder()
      .inputType(Card.InputType.R4_ENCRYPTED_TRACK)
      .trackData(String(Base64.encode(track.toByteArray(Charsets.US_ASCII))))
      .pan(Pan.fromUnmaskedDigits(pan))
      .name(name)
      .expirationYear(expirationYear)
      .expirationMonth(expirationMonth)
      .issuerIdNumber(pan.take(6))
      .build()
}
