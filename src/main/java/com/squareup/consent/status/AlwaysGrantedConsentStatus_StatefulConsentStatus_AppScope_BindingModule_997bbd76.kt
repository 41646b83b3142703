/*
 * Anvil merges this module into the AppScope component, so every injection of
 * StatefulConsentStatus there gets AlwaysGrantedConsentStatus, whose consent flows emit only true.
 */
package com.squareup.consent.status

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds AlwaysGrantedConsentStatus as StatefulConsentStatus in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = AlwaysGrantedConsentStatus::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76 {
  @Binds
  public fun bindStatefulConsentStatus(real: AlwaysGrantedConsentStatus): StatefulConsentStatus
}
