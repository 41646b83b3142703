/*
 * Dagger module installed in AppScope that fixes the card reader implementations for this app. The
 * abstract @Binds methods map each requested interface to one concrete class. The companion's
 * @Provides methods build a restart checker that does nothing and a fixed description of which
 * readers are supported.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.MagSwipeFailureFilter.NeverFilterMagSwipeFailures
import com.squareup.cardreader.NoopSecureTouchFeatureV2Factory
import com.squareup.cardreader.NoopTransportSecurityFeatureFactory
import com.squareup.cardreader.SecureTouchFeatureV2Factory
import com.squareup.cardreader.TransportSecurityFeatureFactory
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.cardreader.ble.lock.RealBleLock
import com.squareup.cardreader.squid.common.SpeRestartChecker
import com.squareup.cardreaders.CardreaderSupportType.DEFAULT
import com.squareup.cardreaders.CardreaderSupportType.UNSUPPORTED
import com.squareup.cardreaders.SupportedCardreaders
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class ExternalModule {

  @Binds
  abstract fun provideMagSwipeFailureFilter(
    magSwipeFailureFilter: NeverFilterMagSwipeFailures
  ): MagSwipeFailureFilter

  @Binds
  abstract fun provideBleLock(lock: RealBleLock): BleLock

  /**
   * Secure touch and transport security, below, both bind to Noop factories, so those features are
   * not active with this module.
   */
  @Binds
  abstract fun provideSecureTouchFeatureFactory(
    secureTouchFeatureFactory: NoopSecureTouchFeatureV2Factory
  ): SecureTouchFeatureV2Factory

  @Binds
  abstract fun provideTransportSecurityFeatureFactory(
    noopTransportSecurityFeatureV2Factory: NoopTransportSecurityFeatureFactory
  ): TransportSecurityFeatureFactory

  companion object {
    /**
     * The method is unscoped, so each injection gets its own SpeRestartChecker.None instance.
     */
    @Provides
    fun speRestartChecker(): SpeRestartChecker = SpeRestartChecker.None()

    /**
     * Builds a new value on each request: power25, swipe and oneSpe are enabled, r4 and t2 are
     * UNSUPPORTED, and t2Tmr uses DEFAULT.
     */
    @Provides
    fun providesSupportedReaders(): SupportedCardreaders =
      SupportedCardreaders(power25 = true,
        swipe = true,
        oneSpe = true,
        r4 = UNSUPPORTED,
        t2 = UNSUPPORTED,
        t2Tmr = DEFAULT
      )
  }

}
