/*
 * Dagger module contributing DefaultUnique as the Unique binding in the bootstrap scope.
 */
package com.squareup.jvm.util

import com.squareup.dagger.BootstrapScope
import com.squareup.util.Unique
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(BootstrapScope::class)
@InternalBindingMarker(
    originClass = DefaultUnique::class,
    isMultibinding = false,
    rank = -2147483648
)
public object DefaultUnique_Unique_BootstrapScope_BindingModule_3b024021 {
  /**
   * Returns the object itself, so every injection in this scope shares one stateless
   * DefaultUnique.
   */
  @Provides
  public fun provideUnique(): Unique = DefaultUnique
}
