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
/**
 * Any request for CardreaderRecords in LoggedInScope is served by the binding for
 * RealCardreaderPayments, with no separate implementation.
 */
public interface RealCardreaderPayments_CardreaderRecords_LoggedInScope_BindingModule_e18c0ea6 {
  @Binds
  public fun bindCardreaderRecords(real: RealCardreaderPayments): CardreaderRecords
}
