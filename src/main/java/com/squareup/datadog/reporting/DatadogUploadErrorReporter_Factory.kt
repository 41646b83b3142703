/*
 * Dagger factory that builds DatadogUploadErrorReporter from a Provider of
 * DatadogFeatureFlagsProvider; create wraps the provider, and newInstance calls the constructor
 * with a resolved value.
 */
package com.squareup.datadog.reporting

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import dagger.internal.Factory
import javax.inject.Provider

class DatadogUploadErrorReporter_Factory(
  private val featureFlags: Provider<DatadogFeatureFlagsProvider>,
) : Factory<DatadogUploadErrorReporter> {
  /**
   * Reads the provider anew on each call and builds a new reporter.
   */
  override fun `get`(): DatadogUploadErrorReporter = newInstance(featureFlags.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlags: Provider<DatadogFeatureFlagsProvider>):
        DatadogUploadErrorReporter_Factory = DatadogUploadErrorReporter_Factory(featureFlags)

    @JvmStatic
    public fun newInstance(featureFlags: DatadogFeatureFlagsProvider): DatadogUploadErrorReporter =
        DatadogUploadErrorReporter(featureFlags)
  }
}
