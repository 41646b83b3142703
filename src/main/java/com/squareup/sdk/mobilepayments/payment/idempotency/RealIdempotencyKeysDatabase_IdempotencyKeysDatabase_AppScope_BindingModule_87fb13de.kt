/*
 * Dagger module added to the app scope that binds IdempotencyKeysDatabase to
 * RealIdempotencyKeysDatabase, so any request for the interface gets the single scoped instance;
 * the marker records the origin class.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    originClass = RealIdempotencyKeysDatabase::class,
    isMultibinding = false,
    rank = -2147483648
)
@Module
@ContributesTo(AppScope::class)
public interface RealIdempotencyKeysDatabase_IdempotencyKeysDatabase_AppScope_BindingModule_87fb13de {
    @Binds
    public fun bindIdempotencyKeysDatabase(real: RealIdempotencyKeysDatabase): IdempotencyKeysDatabase
}
