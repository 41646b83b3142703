package com.squareup.squarewave

/** What the recording of one reader came to, as told to an [EventDataListener]. */
sealed class EventData {
  /** Recording from the reader started. */
  data object RecordingStarted : EventData()

  /** Recording from the reader stopped. */
  data object RecordingStopped : EventData()

  /**
   * A burst of signal stood out of the noise (a card going past the reader's head): its
   * [samples], recorded at [sampleRate] Hz.
   */
  class CarrierDetected(
    val samples: ShortArray,
    val sampleRate: Int
  ) : EventData() {
    /** How long the burst lasted. */
    val durationMillis: Long get() = samples.size * 1000L / sampleRate

    override fun toString(): String =
      "CarrierDetected(samples=${samples.size}, sampleRate=$sampleRate)"
  }
}

/** Takes the [EventData] of one reader's recording. */
fun interface EventDataListener {
  fun onEvent(event: EventData)
}
