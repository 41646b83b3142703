/*
 * Makes Dagger supply RealCardreaderRecordWorkflow.Factory wherever
 * CardreaderRecordWorkflow.Factory is requested, with Anvil merging this module into LoggedInScope
 * components.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = LoggedInScope::class)
@Module
@InternalBindingMarker(
  originClass = RealCardreaderRecordWorkflow.Factory::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface Factory_Factory_LoggedInScope_BindingModule_2cd005db {
  @Binds
  public fun bindFactory(real: RealCardreaderRecordWorkflow.Factory): CardreaderRecordWorkflow.Factory
}
