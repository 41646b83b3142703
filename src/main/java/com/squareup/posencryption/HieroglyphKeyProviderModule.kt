package com.squareup.posencryption

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module

/** The app's [HieroglyphKeyProvider], one per app scope, with the common pieces it is made of. */
@Module(includes = [HieroglyphKeyCommonProviderModule::class])
interface HieroglyphKeyProviderModule {
  @Binds
  @SingleIn(AppScope::class)
  fun bindHieroglyphKeyProvider(provider: RealHieroglyphKeyProvider): HieroglyphKeyProvider
}
