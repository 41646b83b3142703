package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.CardreadersReleaseModule
import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * App-scope module for the release build, beside ExternalModule. The SDK's app module includes it
 * by name; it brings in the reader stack's release bindings ([CardreadersReleaseModule]), and the
 * other bindings it would hold come from @ContributesBinding on the classes themselves.
 */
@Module(includes = [CardreadersReleaseModule::class])
@ContributesTo(AppScope::class)
object ExternalReleaseModule
