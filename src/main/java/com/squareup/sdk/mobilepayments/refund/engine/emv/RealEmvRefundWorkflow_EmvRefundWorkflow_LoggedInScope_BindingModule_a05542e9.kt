/*
 * Contributed to the logged-in component, so an EmvRefundWorkflow injected there is the
 * RealEmvRefundWorkflow that Dagger builds for that scope.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealEmvRefundWorkflow as EmvRefundWorkflow in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealEmvRefundWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9 {
  @Binds
  fun bindEmvRefundWorkflow(real: RealEmvRefundWorkflow): EmvRefundWorkflow
}
