/*
 * Plays a brand sound after a card payment, but only when payment sounds are enabled.
 * playSonicBrandingAudio maps the reader's audio-visual id to an audio file name, and for
 * Mastercard outside ECR it also checks a feature flag. startSonicBrandingAudio then logs an
 * analytics event with the current volume and asks the single-play player to play that file. An id
 * with no mapping is reported through RemoteLog and plays nothing.
 */
package com.squareup.sonicbranding

import com.squareup.analytics.Analytics
import com.squareup.brandaudio.BrandAudioVolume
import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import com.squareup.cardreader.lcr.CrAudioVisualId
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.logging.RemoteLog
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

class SonicBrandingAudioPlayer @Inject constructor(
  private val brandingAudioPlayer: SinglePlayBrandAudioPlayer,
  private val paymentSoundSettings: PaymentSoundSettings,
  private val features: SharedBuyerFeatures,
  private val analytics: Analytics,
  private val brandAudioVolume: BrandAudioVolume
) {

  fun playSonicBrandingAudio(
    audioId: CrAudioVisualId,
    checkoutId: String,
    isEcr: Boolean
  ) {
    // The setting's current value is read on every call; when it is false, nothing is logged,
    // reported or played.
    if (!paymentSoundSettings.settings.value) return

    logcat(LogPriority.INFO, "RealSonicBrandingAudioPlayer") { "SonicBranding playing audio $audioId" }
    when (audioId) {
      CrAudioVisualId.CR_AUDIO_VISUAL_VISA_SUCCESS -> {
        startSonicBrandingAudio(checkoutId, VISA_SUCCESS)
      }

      CrAudioVisualId.CR_AUDIO_VISUAL_MASTERCARD_SUCCESS -> {
        // In ECR mode the Mastercard sound always plays; otherwise it plays only when
        // CAN_PLAY_MASTERCARD_EMV_TONES is enabled, and with the flag off the call does nothing.
        if (isEcr) {
          startSonicBrandingAudio(checkoutId, MASTERCARD_SUCCESS)
        } else {
          if (features.isEnabled(AvailableBuyerFeature.CAN_PLAY_MASTERCARD_EMV_TONES)) {
            startSonicBrandingAudio(checkoutId, MASTERCARD_SUCCESS)
          }
        }
      }

      else -> {
        // Any id other than the two success ids is reported as a warning rather than thrown, so
        // the caller carries on.
        RemoteLog.w(UnhandledAudioVisualId("Unexpected SonicBranding ID $audioId"))
      }
    }
  }

  private fun startSonicBrandingAudio(
    checkoutId: String,
    brandAudioFilePath: String
  ) {
    // The event is logged before playback is requested, with the volume percentage read at that
    // moment.
    analytics.logEvent(
      SonicBrandingEvent(
        tone_name = "Success",
        card_brand = "Mastercard",
        checkout_id = checkoutId,
        device_volume_percent = brandAudioVolume.getBrandAudioVolumePercentage()
      )
    )

    brandingAudioPlayer.playBrandAudioMessage(brandAudioFilePath)
  }

  data class SonicBrandingEvent(
    val tone_name: String,
    val card_brand: String,
    val checkout_id: String,
    val device_volume_percent: Int,
  ) : EventStreamEvent(
    EventStream.Name.ACTION,
    "Checkout Audio Tone Did Begin Playing"
  )

  /**
   * Carries the message so that RemoteLog receives an exception for an id with no mapped sound.
   */
  class UnhandledAudioVisualId(message: String) : Exception(message)

  companion object {
    /**
     * Plain file names passed unchanged to playBrandAudioMessage.
     */
    const val VISA_SUCCESS = "visa_success.mp3"
    const val MASTERCARD_SUCCESS = "mastercard_success.mp3"
  }
}
