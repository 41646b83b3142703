/*
 * Builds ConsentStatusPlugin from two providers: create stores them, and get resolves both on each
 * call and hands the instances to newInstance.
 */
package com.squareup.datadog.plugin

import com.squareup.consent.status.StatefulConsentStatus
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps providers so that resolving them waits until get is called.
 */
public class ConsentStatusPlugin_Factory(
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val consentStatus: Provider<StatefulConsentStatus>,
) : Factory<ConsentStatusPlugin> {
  /**
   * Returns a fresh plugin on every call, since nothing is cached here.
   */
  public override fun `get`(): ConsentStatusPlugin =
      newInstance(datadogFunctions.get(), consentStatus.get())

  public companion object {
    // Only stores the providers.
    @JvmStatic
    public fun create(
      datadogFunctions: Provider<DatadogFunctions>,
      consentStatus: Provider<StatefulConsentStatus>,
    ): ConsentStatusPlugin_Factory = ConsentStatusPlugin_Factory(datadogFunctions, consentStatus)

    // Calls the plugin's public constructor directly.
    @JvmStatic
    public fun newInstance(datadogFunctions: DatadogFunctions, consentStatus: StatefulConsentStatus):
        ConsentStatusPlugin = ConsentStatusPlugin(datadogFunctions, consentStatus)
  }
}
