/*
 * Dagger module that returns the NoTouchReporting object wherever TouchReporting is injected.
 */
package com.squareup.securetouch

import dagger.Module
import dagger.Provides

@Module
object NoTouchReportingModule {

  @Provides
  fun provideNoTouchReporting(): TouchReporting {
    return NoTouchReporting
  }
}
