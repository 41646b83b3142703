/*
 * Dagger module contributed to AppScope whose one provider binds FeatureFlagReads to the
 * NoopFeatureFlagReads object; the marker ties it to that object as a non-multibinding with rank
 * Int.MIN_VALUE.
 */
package com.squareup.enabledflags

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass=NoopFeatureFlagReads::class, isMultibinding = false, rank = Int.MIN_VALUE)
object NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14 {
  @Provides
  fun provideFeatureFlagReads(): FeatureFlagReads = NoopFeatureFlagReads
}
