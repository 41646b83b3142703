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
@InternalBindingMarker(
  originClass = NoSecureTouchWorkflowResultRunner::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
public interface NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d {
  /**
   * Has no body because Dagger takes the parameter type as the implementation and the return type
   * as the bound interface.
   */
  @Binds
  public fun bindSecureTouchWorkflowResultRunner(real: NoSecureTouchWorkflowResultRunner):
      SecureTouchWorkflowResultRunner
}
