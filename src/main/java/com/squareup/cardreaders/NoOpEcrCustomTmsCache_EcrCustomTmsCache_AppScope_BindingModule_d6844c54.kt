package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpEcrCustomTmsCache::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54 {
  /**
   * Requests for EcrCustomTmsCache resolve to NoOpEcrCustomTmsCache.
   */
  @Binds
  public fun bindEcrCustomTmsCache(real: NoOpEcrCustomTmsCache): EcrCustomTmsCache
}
