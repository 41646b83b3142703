/*
 * Dagger module in AppScope that binds SecureTouchResultRelay to NoopSecureTouchResultRelay. The
 * class is @SingleIn(AppScope), so all consumers of the relay in this scope share one instance.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoopSecureTouchResultRelay::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df {
  /**
   * Both the sender calling finishWithResult and the subscriber of secureTouchResult receive this
   * same object.
   */
  @Binds
  public fun bindSecureTouchResultRelay(real: NoopSecureTouchResultRelay): SecureTouchResultRelay
}
