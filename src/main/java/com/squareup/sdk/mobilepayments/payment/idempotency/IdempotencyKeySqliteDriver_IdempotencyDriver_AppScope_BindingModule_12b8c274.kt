/*
 * This module, added to the app scope, binds IdempotencyDriver to IdempotencyKeySqliteDriver, so
 * anything that asks for the interface gets the single scoped SQLite driver.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = IdempotencyKeySqliteDriver::class, rank = -2147483648)
public interface IdempotencyKeySqliteDriver_IdempotencyDriver_AppScope_BindingModule_12b8c274 {
  @Binds
  public fun bindIdempotencyDriver(real: IdempotencyKeySqliteDriver): IdempotencyDriver
}
