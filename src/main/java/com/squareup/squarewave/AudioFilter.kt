package com.squareup.squarewave

/** Cleans recorded samples before they are decoded. */
fun interface AudioFilter {
  /** Filters the first [count] of [samples] in place. */
  fun filter(
    samples: ShortArray,
    count: Int
  )
}

/**
 * Takes the DC offset, which many microphone inputs add, out of the signal (a one-pole high-pass
 * filter), so that the reader's pulses swing around zero. It keeps its state from one buffer to
 * the next, so one filter serves one recording.
 */
class DcBlockingFilter : AudioFilter {
  private var lastInput = 0.0
  private var lastOutput = 0.0

  override fun filter(
    samples: ShortArray,
    count: Int
  ) {
    for (i in 0 until count) {
      val input = samples[i].toDouble()
      val output = input - lastInput + POLE * lastOutput
      lastInput = input
      lastOutput = output
      samples[i] = output.coerceIn(Short.MIN_VALUE.toDouble(), Short.MAX_VALUE.toDouble())
          .toInt()
          .toShort()
    }
  }

  private companion object {
    const val POLE = 0.995
  }
}
