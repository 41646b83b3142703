package com.squareup.brandaudio

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealBrandAudioVolume @Inject constructor(
  private val application: Application
) : BrandAudioVolume {
  override fun getBrandAudioVolumePercentage(): Int {
    val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val max = audioManager.getStreamMaxVolume(BRAND_AUDIO_STREAM)
    if (max <= 0) return 0
    return audioManager.getStreamVolume(BRAND_AUDIO_STREAM) * 100 / max
  }

  companion object {
    const val BRAND_AUDIO_STREAM = AudioManager.STREAM_MUSIC
  }
}
