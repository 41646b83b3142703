package com.squareup.brandaudio

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.squareup.brandaudio.RealBrandAudioVolume.Companion.BRAND_AUDIO_STREAM
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Sets the brand audio stream to its maximum while brand audio plays, and puts the earlier volume
 * back on [restoreVolume].
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealPosBrandAudioVolumeAdjustment @Inject constructor(
  private val application: Application
) : BrandAudioVolumeAdjustment {
  private var savedVolume: Int? = null

  private val audioManager: AudioManager
    get() = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  override fun adjustVolume() {
    val manager = audioManager
    if (savedVolume == null) savedVolume = manager.getStreamVolume(BRAND_AUDIO_STREAM)
    manager.setStreamVolume(BRAND_AUDIO_STREAM, manager.getStreamMaxVolume(BRAND_AUDIO_STREAM), 0)
  }

  override fun restoreVolume() {
    val volume = savedVolume ?: return
    savedVolume = null
    audioManager.setStreamVolume(BRAND_AUDIO_STREAM, volume, 0)
  }
}
