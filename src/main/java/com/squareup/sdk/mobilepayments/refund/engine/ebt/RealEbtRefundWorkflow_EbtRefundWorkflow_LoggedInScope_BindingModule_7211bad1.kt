/*
 * Contributed to the logged-in component, so an EbtRefundWorkflow injected there is the single
 * RealEbtRefundWorkflow kept per scope by its @SingleIn.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealEbtRefundWorkflow as EbtRefundWorkflow in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealEbtRefundWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1 {
  @Binds
  fun bindEbtRefundWorkflow(real: RealEbtRefundWorkflow): EbtRefundWorkflow
}
