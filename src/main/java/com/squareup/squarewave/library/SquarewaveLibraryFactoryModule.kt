package com.squareup.squarewave.library

import dagger.Module
import dagger.Provides

/** Gives the app graph the factory of the readers' audio graphs. */
@Module
object SquarewaveLibraryFactoryModule {
  @Provides
  fun provideSquarewaveLibraryFactory(
    parentComponent: SquarewaveLibraryComponent.ParentComponent
  ): SquarewaveLibraryFactory = RealSquarewaveLibraryFactory(parentComponent)
}
