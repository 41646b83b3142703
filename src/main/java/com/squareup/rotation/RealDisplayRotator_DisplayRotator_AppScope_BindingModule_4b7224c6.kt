/*
 * Lets AppScope code that needs DisplayRotator receive RealDisplayRotator, built by its empty
 * @Inject constructor.
 */
package com.squareup.rotation

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealDisplayRotator as DisplayRotator in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealDisplayRotator::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealDisplayRotator_DisplayRotator_AppScope_BindingModule_4b7224c6 {
  /**
   * The parameter is what Dagger hands out; the return type is what callers request.
   */
  @Binds
  public fun bindDisplayRotator(real: RealDisplayRotator): DisplayRotator
}
