/*
 * Contributes a Dagger module to AppScope so that any request for PlayServicesVersions is met with
 * NoOpPlayServicesVersions.
 */
package com.squareup.firebase.versions

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = NoOpPlayServicesVersions::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface NoOpPlayServicesVersions_PlayServicesVersions_AppScope_BindingModule_51d33de4 {
  @Binds
  public fun bindPlayServicesVersions(real: NoOpPlayServicesVersions): PlayServicesVersions
}
