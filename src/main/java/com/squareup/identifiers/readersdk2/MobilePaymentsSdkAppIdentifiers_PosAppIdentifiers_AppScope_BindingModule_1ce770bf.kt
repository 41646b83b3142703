/*
 * Dagger module, contributed to the app scope, that binds MobilePaymentsSdkAppIdentifiers as the
 * PosAppIdentifiers implementation.
 */
package com.squareup.identifiers.readersdk2

import com.squareup.dagger.AppScope
import com.squareup.identifiers.PosAppIdentifiers
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = MobilePaymentsSdkAppIdentifiers::class,
    isMultibinding = false,
    rank = -2147483648
)
public interface MobilePaymentsSdkAppIdentifiers_PosAppIdentifiers_AppScope_BindingModule_1ce770bf {
  @Binds
  public fun bindPosAppIdentifiers(real: MobilePaymentsSdkAppIdentifiers): PosAppIdentifiers
}
