package com.squareup.brandaudio

/**
 * Plays brand audio files (by asset file name) that may be preloaded and looped, e.g. the TMN
 * e-money tones.
 */
interface BrandAudioPlayer {
  /**
   * Gets the player ready. With [adjustVolume], the device volume is raised to the brand audio
   * level until [shutDown].
   */
  fun initialize(adjustVolume: Boolean)

  /** Loads [fileName] ahead of time so that playing it later starts at once. */
  fun prepareAudio(fileName: String)

  /** Plays [fileName], stopping whatever plays now. With [loop], it repeats until [stopAudio]. */
  fun playBrandAudioMessage(fileName: String, loop: Boolean = false)

  /** Stops what plays now. */
  fun stopAudio()

  /** Stops and frees everything. With [restoreVolume], the volume in place before is put back. */
  fun shutDown(restoreVolume: Boolean)
}
