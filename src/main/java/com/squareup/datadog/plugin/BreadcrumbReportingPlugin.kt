/*
 * Forwards each breadcrumb event from the injected flow to the RUM monitor as a custom action,
 * unless its message matches an exclusion regex taken from a feature flag.
 */
package com.squareup.datadog.plugin

import com.datadog.android.rum.RumActionType
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.logSetup
import kotlinx.coroutines.flow.filterNot
import java.util.regex.Pattern
import javax.inject.Inject

/** Plugin that sends breadcrumb events not matching the exclusion pattern to datadog as custom RUM actions. */
@SingleIn(AppScope::class)
public class BreadcrumbReportingPlugin @Inject internal constructor(
  private val breadcrumbEvents: BreadcrumbEvents,
  private val datadogFunctions: DatadogFunctions,
  private val datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
) : DatadogPlugin {

  /**
   * Compiled once, when the first event is filtered; the flag value is read only then, so later
   * changes to the flag are not picked up.
   */
  private val excludedBreadcrumbsRegex by lazy {
    Pattern.compile(
      datadogFeatureFlagsProvider
        .featureDatadogBreadcrumbExclusionPattern
        .value,
    )
  }

  /**
   * Collect suspends until the breadcrumb flow completes, so this call does not return while that
   * flow is active.
   */
  override suspend fun setup() {
    logSetup()

    // find() matches anywhere in the message, so with the pattern "tap" the message "user tap
    // button" is dropped and not sent.
    breadcrumbEvents.flow
      .filterNot { excludedBreadcrumbsRegex.matcher(it.message).find() }
      .collect { datadogFunctions.rumMonitor.addAction(RumActionType.CUSTOM, it.message, it.metadata) }
  }
}
