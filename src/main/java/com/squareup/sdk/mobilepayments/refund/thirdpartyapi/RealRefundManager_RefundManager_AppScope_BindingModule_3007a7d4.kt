/*
 * Contributed to the app-wide component, so wherever RefundManager is injected the app gets the
 * single RealRefundManager kept by its @SingleIn(AppScope::class).
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.refund.RefundManager
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealRefundManager as RefundManager in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealRefundManager::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealRefundManager_RefundManager_AppScope_BindingModule_3007a7d4 {
  @Binds
  fun bindRefundManager(real: RealRefundManager): RefundManager
}
