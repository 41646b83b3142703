package com.squareup.datadog.feature

import com.datadog.android.rum.RumSessionListener
import com.squareup.datadog.RealDatadogCrashMetadataClient
import javax.inject.Inject

/** Passes Datadog session IDs of kept sessions to the crash metadata client.  */
class RealRumSessionListener @Inject constructor(
  private val realDatadogCrashMetadataClient: RealDatadogCrashMetadataClient,
) : RumSessionListener {
  override fun onSessionStarted(sessionId: String, isDiscarded: Boolean) {
    // Discarded sessions are ignored, so only IDs of kept sessions reach the crash metadata
    // client.
    if (!isDiscarded) {
      realDatadogCrashMetadataClient.datadogSessionId = sessionId
    }
  }
}
