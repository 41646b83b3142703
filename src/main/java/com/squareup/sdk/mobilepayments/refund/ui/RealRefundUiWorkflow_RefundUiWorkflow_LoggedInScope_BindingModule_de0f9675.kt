/*
 * Makes RealRefundUiWorkflow the RefundUiWorkflow that LoggedInScope injects, as a single binding;
 * RealRefundWorkflowRunner gets its workflow this way.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealRefundUiWorkflow as RefundUiWorkflow in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealRefundUiWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675 {
  /**
   * Dagger returns the argument itself, typed as the interface.
   */
  @Binds
  fun bindRefundUiWorkflow(real: RealRefundUiWorkflow): RefundUiWorkflow
}
