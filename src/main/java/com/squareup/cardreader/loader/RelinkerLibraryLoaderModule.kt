package com.squareup.cardreader.loader

import com.squareup.cardreader.lcr.LcrNativeLibraryLoader
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

/** Provides the one loader of the reader library's native code. */
@Module
object RelinkerLibraryLoaderModule {
  @Provides
  @SingleIn(AppScope::class)
  fun provideLibraryLoader(): LibraryLoader = LcrNativeLibraryLoader()
}
