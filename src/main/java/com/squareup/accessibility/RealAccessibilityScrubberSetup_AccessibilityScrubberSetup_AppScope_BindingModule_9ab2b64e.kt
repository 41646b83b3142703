package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealAccessibilityScrubberSetup::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealAccessibilityScrubberSetup_AccessibilityScrubberSetup_AppScope_BindingModule_9ab2b64e {
  @Binds
  public fun bindAccessibilityScrubberSetup(real: RealAccessibilityScrubberSetup): AccessibilityScrubberSetup
}
