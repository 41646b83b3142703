/*
 * Adds to the app-scope graph one module that resolves LocalFirmwareUpdateBuilder to
 * NoopLocalFirmwareUpdateBuilder, whose build returns null for any manifest.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LocalFirmwareUpdateBuilder
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds NoopLocalFirmwareUpdateBuilder as the app-scoped LocalFirmwareUpdateBuilder.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopLocalFirmwareUpdateBuilder::class,
  rank = Int.MIN_VALUE,
)
public interface NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3 {
  @Binds
  public fun bindLocalFirmwareUpdateBuilder(real: NoopLocalFirmwareUpdateBuilder): LocalFirmwareUpdateBuilder
}
