/*
 * Dagger module that binds the CardreaderEmvPaymentTracer interface to
 * RealCardreaderEmvPaymentTracer in the app scope, so injecting the interface yields the real
 * class.
 */
package com.squareup.cdx.cardreaderpayments.tracer

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaderEmvPaymentTracer::class,
  rank = Int.MIN_VALUE
)
@ContributesTo(scope = AppScope::class)
public interface RealCardreaderEmvPaymentTracer_CardreaderEmvPaymentTracer_AppScope_BindingModule_3382b156 {
  @Binds
  public fun bindCardreaderEmvPaymentTracer(real: RealCardreaderEmvPaymentTracer): CardreaderEmvPaymentTracer
}
