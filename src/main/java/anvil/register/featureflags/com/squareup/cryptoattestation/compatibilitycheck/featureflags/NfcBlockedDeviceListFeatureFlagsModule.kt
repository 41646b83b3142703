package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or reads the
 * NfcBlockedDeviceList flag, so it adds nothing to the AppScope FeatureFlag set.
 */
@Module
@ContributesTo(AppScope::class)
public object NfcBlockedDeviceListFeatureFlagsModule
