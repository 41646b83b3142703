/*
 * A Dagger module contributed to LoggedInScope: injecting RefundEngine in that scope yields
 * RealRefundEngine, which Dagger builds through its own injected constructor.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealRefundEngine as RefundEngine in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealRefundEngine::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33 {
  /**
   * The parameter is the concrete engine Dagger builds, and the return type is the interface
   * consumers ask for.
   */
  @Binds
  fun bindRefundEngine(real: RealRefundEngine): RefundEngine
}
