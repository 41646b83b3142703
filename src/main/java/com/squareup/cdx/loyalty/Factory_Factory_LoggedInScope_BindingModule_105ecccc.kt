/*
 * Dagger module, contributed to LoggedInScope through Anvil, that binds
 * RealCardreaderAppleVasWorkflow.Factory as the implementation of
 * CardreaderAppleVasWorkflow.Factory, so logged-in code requesting the interface receives the real
 * factory.
 */
package com.squareup.cdx.loyalty

import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  originClass = RealCardreaderAppleVasWorkflow.Factory::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
@ContributesTo(scope = LoggedInScope::class)
public interface Factory_Factory_LoggedInScope_BindingModule_105ecccc {
  @Binds
  public fun bindFactory(real: RealCardreaderAppleVasWorkflow.Factory): CardreaderAppleVasWorkflow.Factory
}
