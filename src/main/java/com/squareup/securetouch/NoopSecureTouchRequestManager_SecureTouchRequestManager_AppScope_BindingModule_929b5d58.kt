/*
 * Dagger module in AppScope that binds SecureTouchRequestManager to NoopSecureTouchRequestManager.
 * That class carries no scope annotation, so each injection of the interface gets a newly
 * constructed instance.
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
@InternalBindingMarker(originClass = NoopSecureTouchRequestManager::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58 {
  /**
   * Declared without a body; the parameter type names the implementation and the return type names
   * the bound interface.
   */
  @Binds
  public fun bindSecureTouchRequestManager(real: NoopSecureTouchRequestManager):
      SecureTouchRequestManager
}
