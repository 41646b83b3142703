package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.cryptoattestation.compatibilitycheck.BlockedDevicesProvider
import com.squareup.cryptoattestation.compatibilitycheck.RealBlockedDevicesProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceList
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Adds the KeystoreBlockedDeviceList flag to the app-wide FeatureFlag set, and binds the blocked
 * devices that the key provisioning check reads to it.
 */
@Module
@ContributesTo(AppScope::class)
public object KeystoreBlockedDeviceListFeatureFlagsModule {
  @Provides @IntoSet
  public fun providesKeystoreBlockedDeviceList(): FeatureFlag = KeystoreBlockedDeviceList

  @Provides
  public fun provideBlockedDevicesProvider(real: RealBlockedDevicesProvider): BlockedDevicesProvider =
    real
}
