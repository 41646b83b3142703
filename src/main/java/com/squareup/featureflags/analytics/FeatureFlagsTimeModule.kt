/*
 * Supplies the clock qualified with @FeatureFlagsTime across the app scope; it reads system time
 * in UTC, so stored times carry no local offset.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.database.FeatureFlagsTime
import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock
import shadow.com.squareup.anvil.annotations.ContributesTo

/** The library times stored values in UTC. */
@Module
@ContributesTo(AppScope::class)
public object FeatureFlagsTimeModule {
  @Provides
  @FeatureFlagsTime
  public fun provideFeatureFlagsClock(): Clock = Clock.systemUTC()
}
