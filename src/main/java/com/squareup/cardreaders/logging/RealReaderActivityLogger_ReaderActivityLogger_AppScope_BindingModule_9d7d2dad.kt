/*
 * Tells Dagger to supply RealReaderActivityLogger wherever ReaderActivityLogger is requested in
 * AppScope, as a single binding rather than a set entry, with the lowest rank.
 */
package com.squareup.cardreaders.logging

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealReaderActivityLogger::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealReaderActivityLogger_ReaderActivityLogger_AppScope_BindingModule_9d7d2dad {
  @Binds
  public fun bindReaderActivityLogger(real: RealReaderActivityLogger): ReaderActivityLogger
}
