/*
 * Dagger module contributed to AppScope that binds SimpleCardReadSupport to the
 * NoOpSimpleCardReadSupport object. Injecting the interface therefore yields an implementation
 * that answers false for every reader.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoOpSimpleCardReadSupport::class, isMultibinding = false, rank
    = -2147483648)
public object NoOpSimpleCardReadSupport_SimpleCardReadSupport_AppScope_BindingModule_e52d4e71 {
  @Provides
  public fun provideSimpleCardReadSupport(): SimpleCardReadSupport {
      // Returns the single shared object itself, so no new instance is created per injection.
      return NoOpSimpleCardReadSupport
    }
}
