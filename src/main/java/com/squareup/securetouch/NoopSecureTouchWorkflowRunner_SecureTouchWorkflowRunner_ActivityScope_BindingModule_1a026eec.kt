/*
 * Dagger module contributed to ActivityScope that serves SecureTouchWorkflowRunner there with
 * NoopSecureTouchWorkflowRunner. Its marker records rank Int.MIN_VALUE, the lowest rank it can
 * give this binding.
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
@InternalBindingMarker(originClass = NoopSecureTouchWorkflowRunner::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec {
  @Binds
  public fun bindSecureTouchWorkflowRunner(real: NoopSecureTouchWorkflowRunner): SecureTouchWorkflowRunner
}
