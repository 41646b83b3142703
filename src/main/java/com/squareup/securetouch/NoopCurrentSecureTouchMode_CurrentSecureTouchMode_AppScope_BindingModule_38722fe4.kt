/*
 * Dagger module in AppScope that binds CurrentSecureTouchMode to NoopCurrentSecureTouchMode.
 * Because that class is @SingleIn(AppScope), every injection of the interface in this scope shares
 * one instance and one secureTouchMode value.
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
@InternalBindingMarker(originClass = NoopCurrentSecureTouchMode::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4 {
  /**
   * A value assigned through one injected reference is therefore seen by all others in AppScope.
   */
  @Binds
  public fun bindCurrentSecureTouchMode(real: NoopCurrentSecureTouchMode): CurrentSecureTouchMode
}
