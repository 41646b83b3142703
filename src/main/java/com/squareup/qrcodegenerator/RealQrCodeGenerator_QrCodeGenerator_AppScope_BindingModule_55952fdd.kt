/*
 * Tells Dagger, through Binds, to hand out the injectable RealQrCodeGenerator wherever AppScope
 * asks for a QrCodeGenerator. The marker records RealQrCodeGenerator as the origin and
 * Int.MIN_VALUE as the rank.
 */
package com.squareup.qrcodegenerator

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealQrCodeGenerator] the [QrCodeGenerator] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealQrCodeGenerator::class,
  rank = -2147483648,
)
public interface RealQrCodeGenerator_QrCodeGenerator_AppScope_BindingModule_55952fdd {
  @Binds
  fun bindQrCodeGenerator(real: RealQrCodeGenerator): QrCodeGenerator
}
