/*
 * Anvil merges this module into the AppScope component, so every injection of
 * ConsentInitializationStatus there gets AlwaysInitializedConsentInitializationStatus, whose
 * isInitialized is true from construction on.
 */
package com.squareup.consent.status

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds AlwaysInitializedConsentInitializationStatus as ConsentInitializationStatus in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = AlwaysInitializedConsentInitializationStatus::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface AlwaysInitializedConsentInitializationStatus_ConsentInitializationStatus_AppScope_BindingModule_25739ad3 {
  @Binds
  public fun bindConsentInitializationStatus(real: AlwaysInitializedConsentInitializationStatus): ConsentInitializationStatus
}
