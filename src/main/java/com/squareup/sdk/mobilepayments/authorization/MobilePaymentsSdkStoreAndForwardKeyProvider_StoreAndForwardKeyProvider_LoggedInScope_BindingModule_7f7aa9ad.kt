/*
 * Routes requests for StoreAndForwardKeyProvider in the logged-in scope graph to
 * MobilePaymentsSdkStoreAndForwardKeyProvider. The binding is contributed to LoggedInScope, not
 * AppScope, so it exists only in that graph.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.settings.StoreAndForwardKeyProvider
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [MobilePaymentsSdkStoreAndForwardKeyProvider] the [StoreAndForwardKeyProvider] of LoggedInScope.
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MobilePaymentsSdkStoreAndForwardKeyProvider::class,
  rank = -2147483648,
)
public interface MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad {
  /**
   * The class has no scope annotation, so injections may get separate instances; all of them read
   * the same holder.
   */
  @Binds
  fun bindStoreAndForwardKeyProvider(real: MobilePaymentsSdkStoreAndForwardKeyProvider): StoreAndForwardKeyProvider
}
