/*
 * Dagger factory for the upload scheduler. It keeps providers for the feature flags and the upload
 * error reporter, and on each get it resolves both and constructs a new scheduler. Per-feature
 * delay state therefore lives only within one instance.
 */
package com.squareup.datadog.backoff

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class DatadogUploadScheduler_Factory(
  private val datadogFeatureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
  private val datadogUploadErrorReporter: Provider<DatadogUploadErrorReporter>,
) : Factory<DatadogUploadScheduler> {
  override fun `get`(): DatadogUploadScheduler = newInstance(datadogFeatureFlagsProvider.get(),
      datadogUploadErrorReporter.get())

  public companion object {
    // Stores the providers unresolved; get is the first place they are called.
    @JvmStatic
    public fun create(datadogFeatureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
        datadogUploadErrorReporter: Provider<DatadogUploadErrorReporter>):
        DatadogUploadScheduler_Factory = DatadogUploadScheduler_Factory(datadogFeatureFlagsProvider,
        datadogUploadErrorReporter)

    // Constructs the scheduler directly with resolved dependencies, bypassing the providers.
    @JvmStatic
    public fun newInstance(datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
        datadogUploadErrorReporter: DatadogUploadErrorReporter): DatadogUploadScheduler =
        DatadogUploadScheduler(datadogFeatureFlagsProvider, datadogUploadErrorReporter)
  }
}
