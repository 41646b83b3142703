/*
 * Anvil-contributed Dagger module that binds OutageObserver to RealOutageObserver in the app
 * scope.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * The rank is Int.MIN_VALUE and isMultibinding is false, so this is a single, lowest-ranked
 * binding.
 */
@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(isMultibinding = false, originClass = RealOutageObserver::class, rank =
    -2147483648)
public interface RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744 {
  @Binds
  public fun bindOutageObserver(realOutageObserver: RealOutageObserver): OutageObserver
}
