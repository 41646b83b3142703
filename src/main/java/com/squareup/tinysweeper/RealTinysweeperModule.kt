package com.squareup.tinysweeper

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or reads a tinysweeper
 * type, so it provides nothing.
 */
@Module
@ContributesTo(AppScope::class)
public object RealTinysweeperModule
