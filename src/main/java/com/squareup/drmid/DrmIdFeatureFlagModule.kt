package com.squareup.drmid

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped

/** Adds [DrmIdFeatureFlag] to the LoggedInScope Scoped set, so it follows the flag while logged in. */
@Module
interface DrmIdFeatureFlagModule {
  @Binds @IntoSet @ForScope(LoggedInScope::class)
  fun bindDrmIdFeatureFlag(drmIdFeatureFlag: DrmIdFeatureFlag): Scoped
}
