/*
 * Contributed to the AppScope component, this module's single abstract @Binds method makes Dagger
 * hand out the injected RealBase64Encoder wherever a Base64Encoder is asked for. No instance is
 * built here.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealBase64Encoder] the [Base64Encoder] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealBase64Encoder::class,
  rank = -2147483648,
)
public interface RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1 {
  @Binds
  fun bindBase64Encoder(real: RealBase64Encoder): Base64Encoder
}
