/*
 * Binds BreadcrumbEvents to RealBreadcrumbEvents in the app scope as a single binding rather than
 * a set entry, with rank set to Int.MIN_VALUE.
 */
package com.squareup.datadog.plugin

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated `@Binds` Dagger module.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealBreadcrumbEvents::class,
  rank = -2147483648
)
public interface RealBreadcrumbEvents_BreadcrumbEvents_AppScope_BindingModule_5758655f {
  @Binds
  public fun bindBreadcrumbEvents(real: RealBreadcrumbEvents): BreadcrumbEvents
}
