package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealDatabaseAnalytics] the [DatabaseAnalytics] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDatabaseAnalytics::class,
  rank = -2147483648,
)
public interface RealDatabaseAnalytics_DatabaseAnalytics_AppScope_BindingModule_fd90990c {
  @Binds
  fun bindDatabaseAnalytics(real: RealDatabaseAnalytics): DatabaseAnalytics
}
