/*
 * Creates SonicBrandingAudioPlayer instances for dependency injection. create stores one Provider
 * for each of the five constructor dependencies. Each get() call resolves all five Providers and
 * passes them to newInstance, which calls the constructor directly. Every get() therefore returns
 * a new player object.
 */
package com.squareup.sonicbranding

import com.squareup.analytics.Analytics
import com.squareup.brandaudio.BrandAudioVolume
import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import com.squareup.features.buyer.SharedBuyerFeatures
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so no dependency is resolved until get() runs.
 */
class SonicBrandingAudioPlayer_Factory(
  private val brandingAudioPlayer: Provider<SinglePlayBrandAudioPlayer>,
  private val paymentSoundSettings: Provider<PaymentSoundSettings>,
  private val features: Provider<SharedBuyerFeatures>,
  private val analytics: Provider<Analytics>,
  private val brandAudioVolume: Provider<BrandAudioVolume>
) : Factory<SonicBrandingAudioPlayer> {
  override fun get(): SonicBrandingAudioPlayer {
    return newInstance(
      brandingAudioPlayer.get(), paymentSoundSettings.get(), features.get(), analytics.get(),
      brandAudioVolume.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      brandingAudioPlayer: Provider<SinglePlayBrandAudioPlayer>,
      paymentSoundSettings: Provider<PaymentSoundSettings>,
      features: Provider<SharedBuyerFeatures>,
      analytics: Provider<Analytics>,
      brandAudioVolume: Provider<BrandAudioVolume>
    ): SonicBrandingAudioPlayer_Factory {
      return SonicBrandingAudioPlayer_Factory(
        brandingAudioPlayer,
        paymentSoundSettings,
        features,
        analytics,
        brandAudioVolume
      )
    }

    /**
     * Can also be called directly when the dependencies are already built; its parameters follow
     * the constructor's order.
     */
    @JvmStatic
    fun newInstance(
      brandingAudioPlayer: SinglePlayBrandAudioPlayer,
      paymentSoundSettings: PaymentSoundSettings,
      features: SharedBuyerFeatures,
      analytics: Analytics,
      brandAudioVolume: BrandAudioVolume
    ): SonicBrandingAudioPlayer {
      return SonicBrandingAudioPlayer(
        brandingAudioPlayer,
        paymentSoundSettings,
        features,
        analytics,
        brandAudioVolume
      )
    }
  }
}
