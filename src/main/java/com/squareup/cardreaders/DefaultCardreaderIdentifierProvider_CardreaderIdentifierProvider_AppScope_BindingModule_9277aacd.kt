/*
 * Dagger module contributed to AppScope that binds DefaultCardreaderIdentifierProvider as the
 * CardreaderIdentifierProvider implementation; the marker records it as a single, non-multibinding
 * contribution with the lowest rank.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DefaultCardreaderIdentifierProvider::class,
  rank = Int.MIN_VALUE,
)
public interface DefaultCardreaderIdentifierProvider_CardreaderIdentifierProvider_AppScope_BindingModule_9277aacd {
  @Binds
  public fun bindCardreaderIdentifierProvider(
    real: DefaultCardreaderIdentifierProvider,
  ): CardreaderIdentifierProvider
}
