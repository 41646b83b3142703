/*
 * Tells Dagger that, within LoggedInScope, a request for CardreaderNfcPayload is satisfied by the
 * RealCardreaderPayments binding itself, through @Binds and without an adapter.
 */
package com.squareup.cdx.payment

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = LoggedInScope::class)
@InternalBindingMarker(
    originClass = RealCardreaderPayments::class,
    rank = Integer.MIN_VALUE,
    isMultibinding = false,
)
public interface RealCardreaderPayments_CardreaderNfcPayload_LoggedInScope_BindingModule_c63fe9e5 {
  /**
   * No object is created here; whatever instance Dagger supplies for RealCardreaderPayments is
   * returned as CardreaderNfcPayload.
   */
  @Binds
  public fun bindCardreaderNfcPayload(real: RealCardreaderPayments): CardreaderNfcPayload
}
