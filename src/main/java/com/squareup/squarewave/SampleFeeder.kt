package com.squareup.squarewave

import com.squareup.squarewave.gum.SampleProcessor

/**
 * Feeds recorded samples to the [SampleProcessor]. The recorder reuses its buffer, so the samples
 * are copied before they leave the recording thread.
 */
class SampleFeeder(
  private val sampleProcessor: SampleProcessor
) {
  /** Copies the first [count] of [samples]; hand the copy to [process] on the decoding thread. */
  fun copy(
    samples: ShortArray,
    count: Int
  ): ShortArray = samples.copyOf(count)

  /** Gives [samples] to the processor. */
  fun process(samples: ShortArray) {
    sampleProcessor.process(samples, samples.size)
  }
}
