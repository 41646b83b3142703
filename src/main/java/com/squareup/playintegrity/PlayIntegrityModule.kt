/*
 * Dagger module supplying PlayIntegrityRunner; the binding has no scope, so each injection
 * constructs a new runner.
 */
package com.squareup.playintegrity

import com.squareup.playintegritywrapper.PlayIntegrityRunner
import dagger.Module
import dagger.Provides

@Module
object PlayIntegrityModule {
  @Provides
  fun providePlayIntegrityRunner(): PlayIntegrityRunner = PlayIntegrityRunner()
}
