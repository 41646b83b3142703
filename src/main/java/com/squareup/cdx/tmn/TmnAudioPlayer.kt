/*
 * Maps card-reader TMN audio events and brand ids to fixed .wav file names and forwards them to a
 * BrandAudioPlayer. initialize starts the underlying player and, when the brand has a known
 * success sound, prepares that file ahead of playback. playTmnAudioMessage turns each event into
 * one file name, while shutDown and stopAudio pass straight through to the wrapped player.
 */
package com.squareup.cdx.tmn

import com.squareup.brandaudio.BrandAudioPlayer
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId

import javax.inject.Inject

/**
 * Plays TMN brand audio files through a [BrandAudioPlayer].
 */
class TmnAudioPlayer @Inject constructor(private val tmnAudioPlayer: BrandAudioPlayer) {
  companion object {
    const val ID_SUCCESS = "tmn_id_success.wav"
    const val QP_SUCCESS = "tmn_qp_success.wav"
    const val SUICA_SUCCESS = "tmn_suica_success.wav"
    const val SUICA_SUCCESS2 = "tmn_suica_success2.wav"
    const val ERROR = "tmn_error.wav"
    const val MIRYO_RETOUCH_WITH_VOICE = "tmn_miryo_retouch_with_voice.wav"
  }

  internal fun initialize(brandId: TmnBrandId) {
    tmnAudioPlayer.initialize(true)

    // Preload the brand's success sound, if it has one.
    val cachedOutput = getSuccessSound(brandId)
    if (cachedOutput != null) {
      tmnAudioPlayer.prepareAudio(cachedOutput)
    }
  }

  internal fun shutDown() = tmnAudioPlayer.shutDown(true)

  /**
   * Each listed TmnAudio value plays exactly one file. Any value without a branch falls to the
   * empty else and plays nothing. Only the re-touch message passes true as the extra argument to
   * playBrandAudioMessage.
   */
  internal fun playTmnAudioMessage(tmnAudioMessage: TmnAudio) {
    when (tmnAudioMessage) {
      TmnAudio.TMN_AUDIO_FAILURE -> tmnAudioPlayer.playBrandAudioMessage(ERROR)
      TmnAudio.TMN_AUDIO_ID_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(ID_SUCCESS)
      TmnAudio.TMN_AUDIO_QP_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(QP_SUCCESS)
      TmnAudio.TMN_AUDIO_SUICA_SUCCESS_2 -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS2)
      TmnAudio.TMN_AUDIO_SUICA_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS)
      TmnAudio.TMN_AUDIO_RE_TOUCH_LOOP ->
      {
        tmnAudioPlayer.playBrandAudioMessage(MIRYO_RETOUCH_WITH_VOICE, true)
      }
      else -> {}
    }
  }

  internal fun stopAudio() {
    tmnAudioPlayer.stopAudio()
  }

  /**
   * Only the ID, QUICPAY and SUICA brands map to a file; every other brand gives null, and
   * initialize then skips preparing audio. For example, TMN_BRAND_ID_SUICA yields SUICA_SUCCESS,
   * so SUICA_SUCCESS2 is never prepared here.
   */
  private fun getSuccessSound(brandId: TmnBrandId): String? {
    return when (brandId) {
      TmnBrandId.TMN_BRAND_ID_ID -> ID_SUCCESS
      TmnBrandId.TMN_BRAND_ID_QUICPAY -> QP_SUCCESS
      TmnBrandId.TMN_BRAND_ID_SUICA -> SUICA_SUCCESS
      else -> null
    }
  }
}
