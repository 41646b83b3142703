/*
 * Mirrors the user's performance-and-analytics consent into Datadog's tracking consent, updating
 * it each time the consent flow emits for as long as setup keeps collecting.
 */
package com.squareup.datadog.plugin

import com.datadog.android.privacy.TrackingConsent
import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.reporting.logSetup
import javax.inject.Inject

/** Plugin that listens to changes for [ConsentCategory.PERFORMANCE_AND_ANALYTICS] and calls [datadogFunctions.setTrackingConsent]. */
@SingleIn(AppScope::class)
public class ConsentStatusPlugin @Inject constructor(
  private val datadogFunctions: DatadogFunctions,
  private val consentStatus: StatefulConsentStatus,
) : DatadogPlugin {

  /**
   * Collect suspends until the consent flow completes, so this call does not return while that
   * flow is active.
   */
  override suspend fun setup() {
    logSetup()
    consentStatus.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS).collect {
      // A true emission maps to GRANTED and false maps to NOT_GRANTED; nothing here drops repeated
      // equal values.
      datadogFunctions.setTrackingConsent(if (it) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED)
    }
  }
}
