package com.squareup.intents

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program injects an intents type, so it
 * provides nothing.
 */
@Module
@ContributesTo(AppScope::class)
public object IntentsModule
