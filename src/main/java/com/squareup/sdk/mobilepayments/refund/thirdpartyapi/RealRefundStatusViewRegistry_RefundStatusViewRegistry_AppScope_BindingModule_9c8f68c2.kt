/*
 * Tells Dagger, through a module contributed to AppScope, to hand out RealRefundStatusViewRegistry
 * wherever RefundStatusViewRegistry is injected, as a single binding rather than a set entry.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealRefundStatusViewRegistry as RefundStatusViewRegistry in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealRefundStatusViewRegistry::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2 {
  /**
   * The method has no body: Dagger supplies the injected registry itself, typed as the interface.
   */
  @Binds
  public fun bindRefundStatusViewRegistry(real: RealRefundStatusViewRegistry): RefundStatusViewRegistry
}
