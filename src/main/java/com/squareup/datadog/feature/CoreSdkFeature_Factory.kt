/*
 * Supplies CoreSdkFeature instances to Dagger by resolving each dependency Provider when get is
 * called and passing the results to the constructor. create only wraps the five providers without
 * resolving them. newInstance takes already-resolved values, so each get call builds a fresh
 * CoreSdkFeature and pulls one value from each provider in constructor order.
 */
package com.squareup.datadog.feature

import android.app.Application
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.backoff.DatadogUploadScheduler
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import dagger.internal.Factory
import javax.inject.Provider

class CoreSdkFeature_Factory(
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val datadogAttributes: Provider<DatadogAttributes>,
  private val featureFlags: Provider<DatadogFeatureFlagsProvider>,
  private val application: Provider<Application>,
  private val datadogUploadScheduler: Provider<DatadogUploadScheduler>,
) : Factory<CoreSdkFeature> {
  /**
   * Each call invokes get on every provider, so the scoping of those bindings decides whether
   * dependencies are shared between instances.
   */
  override fun get(): CoreSdkFeature =
      newInstance(datadogFunctions.get(), datadogAttributes.get(), featureFlags.get(), application.get(), datadogUploadScheduler.get())

  companion object {
    @JvmStatic
    fun create(datadogFunctions: Provider<DatadogFunctions>, datadogAttributes: Provider<DatadogAttributes>, featureFlags: Provider<DatadogFeatureFlagsProvider>, application: Provider<Application>, datadogUploadScheduler: Provider<DatadogUploadScheduler>): CoreSdkFeature_Factory =
        CoreSdkFeature_Factory(datadogFunctions, datadogAttributes, featureFlags, application, datadogUploadScheduler)

    // JvmStatic exposes newInstance as a static Java method for callers that already hold every
    // dependency.
    @JvmStatic
    fun newInstance(
      datadogFunctions: DatadogFunctions,
      datadogAttributes: DatadogAttributes,
      featureFlags: DatadogFeatureFlagsProvider,
      application: Application,
      datadogUploadScheduler: DatadogUploadScheduler,
    ): CoreSdkFeature = CoreSdkFeature(datadogFunctions, datadogAttributes, featureFlags, application, datadogUploadScheduler)
  }
}
