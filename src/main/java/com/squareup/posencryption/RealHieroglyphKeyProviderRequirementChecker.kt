package com.squareup.posencryption

import android.os.Build
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The key is imported into the key store wrapped (secure key import), which needs API 28 (P);
 * the device must also pass the key provisioning compatibility check.
 */
@ContributesBinding(AppScope::class)
class RealHieroglyphKeyProviderRequirementChecker @Inject constructor(
  private val keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker
) : HieroglyphKeyProviderRequirementChecker {
  override val meetsRequirement: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        keyProvisionCompatibilityChecker.meetsRequirement()
}
