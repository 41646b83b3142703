package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealEcrInitializationStateStream::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealEcrInitializationStateStream_EcrInitializationStateStream_AppScope_BindingModule_f60d0d72 {
  /**
   * Requests for EcrInitializationStateStream resolve to RealEcrInitializationStateStream.
   */
  @Binds
  public fun bindEcrInitializationStateStream(real: RealEcrInitializationStateStream): EcrInitializationStateStream
}
