/*
 * Crash metadata client whose values are read from Features at the moment a crash report is built.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Adds to each crash report which features the account had on.
 */
@ContributesMultibinding(AppScope::class)
class FeaturesCrashLogger @Inject constructor(
  private val features: Features,
) : CrashMetadata.Client {
  override fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata) {
    // Every Features.Feature entry is written, disabled ones included. Each is keyed by its name
    // with the value "true" or "false", so the report shows the flags in effect at crash time.
    Features.Feature.entries.forEach { feature ->
      metadata.set(CrashMetadata.Tab.MISC, feature.name, features.isEnabled(feature).toString())
    }
  }
}
