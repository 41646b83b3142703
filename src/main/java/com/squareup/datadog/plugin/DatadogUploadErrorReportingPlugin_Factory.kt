/*
 * Supplies DatadogUploadErrorReportingPlugin to Dagger: create() stores providers for the upload
 * error reporter and the crash reporter, and get() resolves both and passes them to the
 * constructor through newInstance().
 */
package com.squareup.datadog.plugin

import com.squareup.crash.CrashReporter
import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import dagger.internal.Factory
import javax.inject.Provider

public class DatadogUploadErrorReportingPlugin_Factory(
  private val datadogUploadErrorReporter: Provider<DatadogUploadErrorReporter>,
  private val crashReporter: Provider<CrashReporter>,
) : Factory<DatadogUploadErrorReportingPlugin> {
  /**
   * Both providers are resolved on every call and this method does no caching, so each call
   * returns a new plugin object.
   */
  public override fun `get`(): DatadogUploadErrorReportingPlugin =
      newInstance(datadogUploadErrorReporter.get(), crashReporter.get())

  public companion object {
    @JvmStatic
    public fun create(datadogUploadErrorReporter: Provider<DatadogUploadErrorReporter>,
        crashReporter: Provider<CrashReporter>):
        DatadogUploadErrorReportingPlugin_Factory =
            DatadogUploadErrorReportingPlugin_Factory(datadogUploadErrorReporter, crashReporter)

    @JvmStatic
    public fun newInstance(datadogUploadErrorReporter: DatadogUploadErrorReporter,
        crashReporter: CrashReporter): DatadogUploadErrorReportingPlugin =
            DatadogUploadErrorReportingPlugin(datadogUploadErrorReporter, crashReporter)
  }
}
