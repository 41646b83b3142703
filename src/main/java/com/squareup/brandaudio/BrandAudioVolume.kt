package com.squareup.brandaudio

/**
 * The volume brand audio plays at.
 */
interface BrandAudioVolume {
  /** The current volume of the stream brand audio plays on, from 0 to 100. */
  fun getBrandAudioVolumePercentage(): Int
}
