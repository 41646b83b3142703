/*
 * Binds NoSquidHardwareProductName as the app-scope SquidHardwareProductName through an abstract
 * Dagger module contributed to AppScope.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  originClass = NoSquidHardwareProductName::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(scope = AppScope::class)
interface NoSquidHardwareProductName_SquidHardwareProductName_AppScope_BindingModule_c5c35133 {
  @Binds
  fun bindSquidHardwareProductName(real: NoSquidHardwareProductName): SquidHardwareProductName
}
