package com.squareup.qrpushpayments.state

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Adds [PushPaymentStatusSettingsManager] to the LoggedInScope set of [Scoped].
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = PushPaymentStatusSettingsManager::class, isMultibinding = true)
public interface PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65 {
  @Binds
  @IntoSet
  @ForScope(LoggedInScope::class)
  fun bindScoped(real: PushPaymentStatusSettingsManager): Scoped
}
