package com.squareup.wavpool.swipe

/**
 * How this device records from and plays to the headset jack: the audio source the microphone
 * line is read from, and the sample rates (Hz) used each way.
 */
data class AndroidDeviceParams(
  val audioSource: Int,
  val inputSampleRate: Int,
  val outputSampleRate: Int
)
