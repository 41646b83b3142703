/*
 * Puts the EMV payment workflow factory into the logged-in graph, so callers depend only on the
 * interface while the real factory is supplied to them.
 */
package com.squareup.cdx.payment

import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds the assisted factory of RealCardreaderEmvPaymentWorkflow as the
 * CardreaderEmvPaymentWorkflow.Factory for LoggedInScope.
 */
@Module
@InternalBindingMarker(
  originClass = RealCardreaderEmvPaymentWorkflow.Factory::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
/**
 * Contributed to the LoggedInScope component, so the factory can be injected only from that graph.
 */
@ContributesTo(scope = LoggedInScope::class)
interface Factory_Factory_LoggedInScope_BindingModule_ac72c3fb {
  @Binds
  fun bindFactory(real: RealCardreaderEmvPaymentWorkflow.Factory): CardreaderEmvPaymentWorkflow.Factory
}
