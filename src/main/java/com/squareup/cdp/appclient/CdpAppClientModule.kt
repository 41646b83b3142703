package com.squareup.cdp.appclient

import com.squareup.cdp.CDP_AUTH_API_KEYS
import com.squareup.cdp.CdpAnalyticsFactory
import com.squareup.cdp.CdpClient
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object CdpAppClientModule {
  /**
   * The app's CDP client logs under the CDP auth key of the current environment.
   */
  @Provides
  @SingleIn(AppScope::class)
  @CdpAppClient
  fun provideCdpAppClient(factory: CdpAnalyticsFactory): CdpClient =
    factory.createClient(CDP_AUTH_API_KEYS)
}
