/*
 * Declares a Dagger module contributed to the app scope. Its single Binds method makes
 * AndroidGeoAddressProvider the instance supplied wherever an AddressProvider is injected in that
 * scope.
 */
package com.squareup.location

import com.squareup.core.location.providers.AddressProvider
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  originClass = AndroidGeoAddressProvider::class,
  isMultibinding = false,
  rank = -2147483648,
)
@Module
@ContributesTo(AppScope::class)
public interface AndroidGeoAddressProvider_AddressProvider_AppScope_BindingModule_be708e53 {
  @Binds
  public fun bindAddressProvider(real: AndroidGeoAddressProvider): AddressProvider
}
