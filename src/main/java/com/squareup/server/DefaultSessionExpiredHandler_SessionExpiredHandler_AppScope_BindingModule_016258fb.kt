/*
 * Dagger module for AppScope that serves SessionExpiredHandler with DefaultSessionExpiredHandler,
 * so an expired session is only logged as a warning.
 */
package com.squareup.server

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds DefaultSessionExpiredHandler as SessionExpiredHandler in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = DefaultSessionExpiredHandler::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb {
  @Binds
  public fun bindSessionExpiredHandler(real: DefaultSessionExpiredHandler): SessionExpiredHandler
}
