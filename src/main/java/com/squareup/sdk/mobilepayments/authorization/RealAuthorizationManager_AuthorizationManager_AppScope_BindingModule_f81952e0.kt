/*
 * Routes requests for AuthorizationManager in the app scope graph to RealAuthorizationManager.
 * Because the class is @SingleIn(AppScope), this is the same instance the scoped-manager set
 * receives, which is how it gets its coroutine scope.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealAuthorizationManager] the [AuthorizationManager] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealAuthorizationManager::class,
  rank = -2147483648,
)
internal interface RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0 {
  @Binds
  fun bindAuthorizationManager(real: RealAuthorizationManager): AuthorizationManager
}
