package com.squareup.brandaudio

import android.app.Application
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Plays each file once on a player of its own, which is freed when it completes.
 */
@ContributesBinding(AppScope::class)
class RealSinglePlayBrandAudioPlayer @Inject constructor(
  private val application: Application
) : SinglePlayBrandAudioPlayer {
  override fun playBrandAudioMessage(fileName: String) {
    val player = createPlayer(application, fileName) ?: return
    player.setOnCompletionListener { it.release() }
    player.start()
  }
}
