/*
 * Turns on Datadog real user monitoring when setup is called: it logs that setup ran, builds one
 * RumConfiguration from the injected mappers and session listener, and hands it to
 * DatadogFunctions.
 */
package com.squareup.datadog.feature

import com.datadog.android.rum.RumConfiguration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.feature.mappers.RumActionEventMapper
import com.squareup.datadog.feature.mappers.RumErrorEventMapper
import com.squareup.datadog.feature.mappers.RumResourceEventMapper
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import javax.inject.Inject

/**
 * Real user monitoring: actions, errors and resources go through their mappers, and each new
 * session is reported to [RealRumSessionListener].
 */
@SingleIn(AppScope::class)
class RumFeature @Inject constructor(
  private val datadogFunctions: DatadogFunctions,
  private val actionEventMapper: RumActionEventMapper,
  private val errorEventMapper: RumErrorEventMapper,
  private val resourceEventMapper: RumResourceEventMapper,
  private val sessionListener: RealRumSessionListener,
) : DatadogFeature {
  override fun setup() {
    logSetup()
    // The mappers and the listener are set before build(), because the built configuration is what
    // gets enabled.
    val config = RumConfiguration.Builder(RUM_APPLICATION_ID)
      .setActionEventMapper(actionEventMapper)
      .setErrorEventMapper(errorEventMapper)
      .setResourceEventMapper(resourceEventMapper)
      .setSessionListener(sessionListener)
      .build()
    // Enabling comes last, so RUM starts with its mappers and listener already in place.
    datadogFunctions.enableRum(config)
  }
}

/**
 * The application id that every RUM event from this feature is reported under.
 */
private const val RUM_APPLICATION_ID: String = "<DATADOG_RUM_APPLICATION_ID>"
