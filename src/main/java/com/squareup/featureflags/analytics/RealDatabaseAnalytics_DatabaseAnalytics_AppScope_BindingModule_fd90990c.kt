package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or reads
 * DatabaseAnalytics, so it binds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public interface RealDatabaseAnalytics_DatabaseAnalytics_AppScope_BindingModule_fd90990c
