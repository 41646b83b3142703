/*
 * Anvil adds this Dagger module to AppScope, so requests for CdpLogdriver get RealCdpLogdriver.
 */
package com.squareup.cdp

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public abstract class RealCdpLogdriverModule {
  @Binds abstract fun bindsRealCdpLogdriver(driver: RealCdpLogdriver): CdpLogdriver
}
