/*
 * Dagger module in ActivityScope that binds SecureTouchEventForwarding to
 * NoopSecureTouchEventForwarding. It is marked as a single, non-multibinding contribution with the
 * lowest Int rank.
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
@InternalBindingMarker(originClass = NoopSecureTouchEventForwarding::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423 {
  /**
   * Any SecureTouchEventForwarding injected in ActivityScope is built through
   * NoopSecureTouchEventForwarding_Factory.
   */
  @Binds
  public fun bindSecureTouchEventForwarding(real: NoopSecureTouchEventForwarding):
      SecureTouchEventForwarding
}
