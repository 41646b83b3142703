package com.squareup.cdx.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * App-scope module for the release build, beside ExternalModule. The SDK's app module includes it by name; in this build
 * the bindings it would hold come from @ContributesBinding on the classes themselves, so it adds
 * none of its own.
 */
@Module
@ContributesTo(AppScope::class)
object ExternalReleaseModule
