package com.squareup.wavpool.swipe

/**
 * Plays sound to the reader through the headset jack: 16-bit mono samples at the output sample
 * rate.
 */
interface AudioPlayer {
  /** Starts playing [samples] once and returns at once. */
  fun play(samples: ShortArray)

  /** Stops what is playing now, if anything. */
  fun stop()
}
