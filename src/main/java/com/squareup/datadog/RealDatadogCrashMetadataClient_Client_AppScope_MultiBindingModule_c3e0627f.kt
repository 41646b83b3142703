/*
 * Dagger module that adds RealDatadogCrashMetadataClient to the app-scoped set of
 * CrashMetadata.Client bindings.
 */
package com.squareup.datadog

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealDatadogCrashMetadataClient::class,
    isMultibinding = true)
public interface RealDatadogCrashMetadataClient_Client_AppScope_MultiBindingModule_c3e0627f {
  /**
   * Binds with IntoSet contributes the scoped instance as one element of the set rather than as
   * the only binding for the interface.
   */
  @Binds
  @IntoSet
  public fun bindClient(real: RealDatadogCrashMetadataClient): CrashMetadata.Client
}
