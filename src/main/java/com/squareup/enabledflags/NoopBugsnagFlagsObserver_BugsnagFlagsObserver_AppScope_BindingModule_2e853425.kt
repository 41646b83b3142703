/*
 * Dagger module in the AppScope graph that answers every BugsnagFlagsObserver request with the
 * NoopBugsnagFlagsObserver object.
 */
package com.squareup.enabledflags

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = NoopBugsnagFlagsObserver::class,
    isMultibinding = false, rank = -2147483648)
public object NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425 {
  /**
   * The object itself is returned on each call, so no new instance is built; a rank of -2147483648
   * equals Int.MIN_VALUE.
   */
  @Provides
  public fun provideBugsnagFlagsObserver(): BugsnagFlagsObserver = NoopBugsnagFlagsObserver
}
