/*
 * Dagger module added to the logged-in scope that binds KeysDbTester to RealKeysDbTester, so
 * injecting the interface yields the one instance kept per logged-in scope.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    originClass = RealKeysDbTester::class,
    isMultibinding = false,
    rank = -2147483648
)
@Module
@ContributesTo(LoggedInScope::class)
public interface RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a {
    @Binds
    public fun bindKeysDbTester(real: RealKeysDbTester): KeysDbTester
}
