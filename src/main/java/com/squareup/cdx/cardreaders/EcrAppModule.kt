package com.squareup.cdx.cardreaders

import com.google.gson.Gson
import com.squareup.cardreaders.EcrEnabled
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.settings.DeviceSettingsPreferences
import dagger.Module
import dagger.Provides
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * App-scope module for the ECR (electronic cash register) reader support. The SDK's app module includes it by name; the
 * other bindings it would hold come from @ContributesBinding on the classes themselves.
 */
@Module
@ContributesTo(AppScope::class)
object EcrAppModule {
  /**
   * Whether the ECR is turned on: off until the payment manager mirrors the tap-to-pay feature flag
   * into it, and kept with the device's settings.
   */
  @Provides
  @SingleIn(AppScope::class)
  @EcrEnabled
  fun provideEcrEnabledPreference(
    deviceSettingsPreferences: DeviceSettingsPreferences,
    @SimpleGson gson: Gson
  ): Preference<Boolean> = deviceSettingsPreferences.getGsonScalar("ecr-enabled", gson, false)
}
