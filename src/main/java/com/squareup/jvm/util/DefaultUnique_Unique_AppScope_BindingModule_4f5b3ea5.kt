/*
 * Makes Dagger answer each AppScope request for Unique with DefaultUnique.
 */
package com.squareup.jvm.util

import com.squareup.dagger.AppScope
import com.squareup.util.Unique
import dagger.Provides
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds DefaultUnique as Unique in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = DefaultUnique::class, isMultibinding = false, rank = Int.MIN_VALUE)
public object DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5 {
  /**
   * DefaultUnique is an object, so this returns its one instance on every call, and there is no
   * constructor for Dagger to inject.
   */
  @Provides
  public fun provideUnique(): Unique = DefaultUnique
}
