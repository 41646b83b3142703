/*
 * Dagger module that puts FeaturesCrashLogger into the AppScope set of CrashMetadata.Client, so
 * whatever consumes that set calls it alongside any other clients.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.crash.CrashMetadata
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Adds [FeaturesCrashLogger] to the AppScope set of [CrashMetadata.Client].
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = FeaturesCrashLogger::class, isMultibinding = true)
public interface FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406 {
  @Binds
  @IntoSet
  fun bindClient(real: FeaturesCrashLogger): CrashMetadata.Client
}
