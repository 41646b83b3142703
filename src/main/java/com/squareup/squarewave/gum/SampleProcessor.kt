package com.squareup.squarewave.gum

import com.squareup.cardreader.CardReaderScope
import com.squareup.dagger.SingleIn
import com.squareup.squarewave.EventData
import com.squareup.squarewave.EventDataListener
import com.squareup.squarewave.wav.InputSampleRate
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs

/**
 * Finds the bursts of signal in the recorded stream: it follows the noise level, starts a capture
 * when a sample stands well above it, and ends the capture once the signal has been quiet for a
 * while. A capture long enough to be a swipe goes to the [EventDataListener] as
 * [EventData.CarrierDetected]. Samples must come in order, from one thread at a time.
 */
@SingleIn(CardReaderScope::class)
class SampleProcessor @Inject constructor(
  private val eventDataListener: EventDataListener,
  @InputSampleRate private val sampleRate: Provider<Int>
) {
  private var noiseLevel = 0.0
  private var capture: ShortArray? = null
  private var captureLength = 0
  private var captureThreshold = 0
  private var quietSamples = 0

  /** Processes the first [count] of [samples]. */
  fun process(
    samples: ShortArray,
    count: Int
  ) {
    val rate = sampleRate.get()
    val endQuietSamples = rate * END_QUIET_MILLIS / 1000
    val maxCaptureSamples = rate * MAX_CAPTURE_MILLIS / 1000
    for (i in 0 until count) {
      val sample = samples[i]
      val level = abs(sample.toInt())
      if (capture == null) {
        if (level >= threshold()) {
          capture = ShortArray(rate / 4)
          captureLength = 0
          captureThreshold = threshold()
          quietSamples = 0
          append(sample)
        } else {
          noiseLevel += (level - noiseLevel) / NOISE_WINDOW
        }
        continue
      }
      append(sample)
      quietSamples = if (level >= captureThreshold) 0 else quietSamples + 1
      if (quietSamples >= endQuietSamples) {
        finishCapture(rate)
      } else if (captureLength >= maxCaptureSamples) {
        // Far longer than any swipe: a steady sound, not a card.
        capture = null
      }
    }
  }

  /** Drops a capture in progress and forgets the noise level. */
  fun reset() {
    capture = null
    captureLength = 0
    quietSamples = 0
    noiseLevel = 0.0
  }

  private fun threshold(): Int = maxOf(MIN_THRESHOLD, (noiseLevel * NOISE_FACTOR).toInt())

  private fun append(sample: Short) {
    var buffer = capture!!
    if (captureLength == buffer.size) {
      buffer = buffer.copyOf(buffer.size * 2)
      capture = buffer
    }
    buffer[captureLength++] = sample
  }

  private fun finishCapture(rate: Int) {
    val samples = capture!!.copyOf(captureLength - quietSamples)
    capture = null
    if (samples.size >= rate * MIN_CAPTURE_MILLIS / 1000) {
      eventDataListener.onEvent(EventData.CarrierDetected(samples, rate))
    }
  }

  private companion object {
    /** The least level that starts a capture, whatever the noise. */
    const val MIN_THRESHOLD = 1000

    /** How far above the noise level a sample must be to start a capture. */
    const val NOISE_FACTOR = 4

    /** How many samples the noise level is averaged over. */
    const val NOISE_WINDOW = 2048.0

    const val END_QUIET_MILLIS = 50
    const val MIN_CAPTURE_MILLIS = 20
    const val MAX_CAPTURE_MILLIS = 3000
  }
}
