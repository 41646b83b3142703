package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.FeaturesCrashMetadata
import javax.inject.Inject

/**
 * Reports with crashes the feature state that each [FeaturesCrashMetadata.Provider] supplies. A
 * provider that throws is skipped, so it cannot stop the report.
 */
class FeaturesMetadataCrashLogger @Inject constructor(
  private val providers: Set<@JvmSuppressWildcards FeaturesCrashMetadata.Provider>,
) : CrashMetadata.Client {
  override fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata) {
    providers.forEach { provider ->
      runCatching { provider.featuresMetadata() }.getOrNull()?.forEach { (feature, value) ->
        metadata.set(MISC, "feature.$feature", value)
      }
    }
  }
}
