/*
 * Contributes to AppScope a Dagger module that supplies the ReleaseStrictModeScreenWrapper object
 * wherever a StrictModeScreenWrapper is requested.
 */
package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = ReleaseStrictModeScreenWrapper::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
public object ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66 {
  /**
   * Every call returns the same object, so all callers share one wrapper, and it returns screens
   * unchanged.
   */
  @Provides
  public fun provideStrictModeScreenWrapper(): StrictModeScreenWrapper =
      ReleaseStrictModeScreenWrapper
}
