package com.squareup.wavpool.swipe

/** Records the reader's signal from the headset jack's microphone line. */
interface Recorder {
  /** Whether recording is on now. */
  val isRecording: Boolean

  /** Gives each buffer of recorded samples to [listener]; null drops them. */
  fun setSampleListener(listener: SampleListener?)

  /** Starts recording; does nothing when already recording. */
  fun start()

  /** Stops recording; does nothing when not recording. */
  fun stop()

  /** Takes recorded samples: the first [count] of [samples] are new. */
  fun interface SampleListener {
    fun onSamples(
      samples: ShortArray,
      count: Int
    )
  }
}
