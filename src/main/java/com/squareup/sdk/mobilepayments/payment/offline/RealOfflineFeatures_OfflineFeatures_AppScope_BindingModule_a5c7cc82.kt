/*
 * Tells Dagger to satisfy OfflineFeatures requests within AppScope with RealOfflineFeatures.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealOfflineFeatures::class,
  rank = -2147483648,
)
public interface RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82 {
  @Binds
  public fun bindOfflineFeatures(real: RealOfflineFeatures): OfflineFeatures
}
