/*
 * Tells Dagger to hand out RealRefundWorkflowRunner wherever LoggedInScope injects
 * RefundWorkflowRunner, as a single binding rather than a set entry.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealRefundWorkflowRunner as RefundWorkflowRunner in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealRefundWorkflowRunner::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4 {
  @Binds
  fun bindRefundWorkflowRunner(real: RealRefundWorkflowRunner): RefundWorkflowRunner
}
