package com.squareup.connectivity.check

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program injects a connectivity check, so
 * it provides nothing.
 */
@Module
@ContributesTo(AppScope::class)
public object ConnectivityCheckReleaseModule
