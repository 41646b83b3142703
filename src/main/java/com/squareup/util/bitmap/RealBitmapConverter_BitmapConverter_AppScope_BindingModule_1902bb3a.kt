/*
 * Declares a Dagger module that Anvil contributes to AppScope, binding BitmapConverter to
 * RealBitmapConverter, so that injecting the interface yields the real converter.
 */
package com.squareup.util.bitmap

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealBitmapConverter] the [BitmapConverter] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealBitmapConverter::class,
  rank = -2147483648,
)
public interface RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a {
  /**
   * Binds only aliases the type; the converter itself comes from its injected constructor.
   */
  @Binds
  fun bindBitmapConverter(real: RealBitmapConverter): BitmapConverter
}
