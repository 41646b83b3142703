package com.squareup.brandaudio

/**
 * Raises the device volume for brand audio and puts the previous volume back afterwards.
 */
interface BrandAudioVolumeAdjustment {
  fun adjustVolume()

  fun restoreVolume()
}
