/*
 * Provides the application's Resources and three system services to both AppScope and
 * BootstrapScope components. No provider is scoped, so Dagger calls it again on every injection.
 */
package com.squareup.android.util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.media.AudioManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** The Android resources and system services that classes of the app inject. */
@Module
@ContributesTo(AppScope::class)
@ContributesTo(BootstrapScope::class)
object AndroidUtilModule {
  @Provides
  fun provideResources(application: Application): Resources = application.resources

  /**
   * getSystemService returns Object. Each cast here and below is to a non-null type, so an absent
   * service makes the cast throw when the binding is resolved.
   */
  @Provides
  fun provideAudioManager(application: Application): AudioManager =
    application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  @Provides
  fun provideLocationManager(application: Application): LocationManager =
    application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  @Provides
  fun provideUsbManager(application: Application): UsbManager =
    application.getSystemService(Context.USB_SERVICE) as UsbManager
}
