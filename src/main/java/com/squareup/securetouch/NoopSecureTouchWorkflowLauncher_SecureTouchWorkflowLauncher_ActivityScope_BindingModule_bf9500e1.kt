/*
 * Dagger module in ActivityScope that binds SecureTouchWorkflowLauncher to
 * NoopSecureTouchWorkflowLauncher. The class has no scope annotation, so each injection gets a new
 * instance.
 */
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
@InternalBindingMarker(originClass = NoopSecureTouchWorkflowLauncher::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1 {
  /**
   * Declared without a body; the parameter type names the implementation and the return type names
   * the bound interface.
   */
  @Binds
  public fun bindSecureTouchWorkflowLauncher(real: NoopSecureTouchWorkflowLauncher):
      SecureTouchWorkflowLauncher
}
