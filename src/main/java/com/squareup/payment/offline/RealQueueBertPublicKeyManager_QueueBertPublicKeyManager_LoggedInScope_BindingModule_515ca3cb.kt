/*
 * Makes Dagger hand out RealQueueBertPublicKeyManager wherever the logged-in scope asks for a
 * QueueBertPublicKeyManager.
 */
package com.squareup.payment.offline

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealQueueBertPublicKeyManager::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealQueueBertPublicKeyManager_QueueBertPublicKeyManager_LoggedInScope_BindingModule_515ca3cb {
  @Binds
  public fun bindQueueBertPublicKeyManager(real: RealQueueBertPublicKeyManager): QueueBertPublicKeyManager
}
