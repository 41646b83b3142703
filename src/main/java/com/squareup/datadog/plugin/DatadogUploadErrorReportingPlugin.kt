package com.squareup.datadog.plugin

import com.squareup.crash.CrashReporter
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import javax.inject.Inject

/**
 * This plugin collects Datadog upload error events and reports each of them as a warning
 * through the crash reporter.
 */
@SingleIn(AppScope::class)
class DatadogUploadErrorReportingPlugin @Inject constructor(
  private val datadogUploadErrorReporter: DatadogUploadErrorReporter,
  private val crashReporter: CrashReporter
) : DatadogPlugin {

  /**
   * collect suspends until uploadErrorEvents completes, so setup() does not return while the flow
   * is live. An exception from warningThrowable ends collection.
   */
  override suspend fun setup() {
    datadogUploadErrorReporter.uploadErrorEvents.collect { crashReporter.warningThrowable(it) }
  }
}
