// Stands in for the Datadog Android SDK's SessionReplay and SessionReplayConfiguration.
package com.datadog.android.sessionreplay

import com.datadog.android.api.SdkCore

/** The session replay feature of an SDK instance. */
object SessionReplay {
  @JvmStatic fun enable(sessionReplayConfiguration: SessionReplayConfiguration, sdkCore: SdkCore) = Unit
}

/** The settings of session replay. */
class SessionReplayConfiguration private constructor(val sampleRate: Float) {
  class Builder(private val sampleRate: Float) {
    fun build() = SessionReplayConfiguration(sampleRate)
  }
}
