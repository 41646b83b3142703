/*
 * Declares a Dagger module, contributed to AppScope, that exposes the MetronCrashReportForwarder
 * binding under the mortar Scoped type.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = MetronCrashReportForwarder::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface MetronCrashReportForwarder_Scoped_AppScope_BindingModule_86bc2e90 {
  @Binds
  public fun bindScoped(real: MetronCrashReportForwarder): Scoped
}
