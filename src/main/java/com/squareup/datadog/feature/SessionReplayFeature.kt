package com.squareup.datadog.feature

import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import javax.inject.Inject

/**
 * Session replay, recording the share of RUM sessions that the sample rate flag sets.
 */
@SingleIn(AppScope::class)
class SessionReplayFeature @Inject constructor(
  private val featureFlags: DatadogFeatureFlagsProvider,
  private val datadogFunctions: DatadogFunctions,
) : DatadogFeature {
  override fun setup() {
    // Read once here; a later change of the rate applies from the next setup.
    val sampleRate = featureFlags.rumSessionReplaySampleRate.value
    logSetup(attributes = mapOf("sample-rate" to "$sampleRate"))
    datadogFunctions.enableSessionReplay(SessionReplayConfiguration.Builder(sampleRate).build())
  }
}
