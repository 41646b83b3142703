package com.squareup.brandaudio

/**
 * Plays one brand audio file (by asset file name) once, e.g. a card brand's success tone.
 */
interface SinglePlayBrandAudioPlayer {
  fun playBrandAudioMessage(fileName: String)
}
