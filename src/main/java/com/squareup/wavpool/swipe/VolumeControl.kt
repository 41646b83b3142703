package com.squareup.wavpool.swipe

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The music stream's volume, which powers an audio jack reader: it is turned all the way up while
 * the reader listens, and given back afterwards.
 */
interface VolumeControl {
  fun setVolumeToMax()

  fun restoreVolume()
}

@ContributesBinding(AppScope::class)
class RealVolumeControl @Inject constructor(
  application: Application
) : VolumeControl {
  private val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
  private var savedVolume: Int? = null

  override fun setVolumeToMax() {
    val manager = audioManager ?: return
    if (savedVolume == null) savedVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
    manager.setStreamVolume(
      AudioManager.STREAM_MUSIC,
      manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
      0
    )
  }

  override fun restoreVolume() {
    val manager = audioManager ?: return
    savedVolume?.let { manager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0) }
    savedVolume = null
  }
}
