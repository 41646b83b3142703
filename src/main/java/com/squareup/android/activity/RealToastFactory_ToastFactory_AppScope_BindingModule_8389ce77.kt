/*
 * Makes AppScope code that injects ToastFactory get a RealToastFactory. Being unscoped, it is made
 * anew per injection, and each instance holds the same Application.
 */
package com.squareup.android.activity

import com.squareup.dagger.AppScope
import com.squareup.util.ToastFactory
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealToastFactory as ToastFactory in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealToastFactory::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealToastFactory_ToastFactory_AppScope_BindingModule_8389ce77 {
  @Binds
  public fun bindToastFactory(real: RealToastFactory): ToastFactory
}
