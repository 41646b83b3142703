/*
 * Binds Es1LogObserver to RealEs1LogObserver in the app scope, so that each request for the
 * interface gets the real class's instance.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.Es1LogObserver
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealEs1LogObserver::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealEs1LogObserver_Es1LogObserver_AppScope_BindingModule_df6c2594 {
  /**
   * Abstract and bodyless: Dagger supplies the argument itself as the result.
   */
  @Binds
  public fun bindEs1LogObserver(real: RealEs1LogObserver): Es1LogObserver
}
