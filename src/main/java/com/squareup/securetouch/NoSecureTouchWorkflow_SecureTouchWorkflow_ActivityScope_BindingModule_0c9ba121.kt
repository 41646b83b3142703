package com.squareup.securetouch

import com.squareup.dagger.ActivityScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(originClass = NoSecureTouchWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoSecureTouchWorkflow_SecureTouchWorkflow_ActivityScope_BindingModule_0c9ba121 {
  /**
   * A single binding at the lowest Int rank; another SecureTouchWorkflow binding in ActivityScope
   * would duplicate it.
   */
  @Binds
  public fun bindSecureTouchWorkflow(real: NoSecureTouchWorkflow): SecureTouchWorkflow
}
