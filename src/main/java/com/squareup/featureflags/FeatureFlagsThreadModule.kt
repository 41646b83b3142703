package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module. The library's threads are provided elsewhere: the database's
 * by [FeatureFlagsDbModule], the IO and serial computation contexts by the app's thread modules;
 * so it adds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public object FeatureFlagsThreadModule
