/*
 * Contributed to AppScope, so graphs of that scope include this binding; the marker names
 * SimpleRefundService as its origin, bound once rather than into a set.
 */
package com.squareup.services.refund

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds SimpleRefundService as RefundService in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = SimpleRefundService::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface SimpleRefundService_RefundService_AppScope_BindingModule_359cc22c {
  @Binds
  public fun bindRefundService(real: SimpleRefundService): RefundService
}
