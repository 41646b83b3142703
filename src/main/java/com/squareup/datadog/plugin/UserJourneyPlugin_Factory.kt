/*
 * Builds UserJourneyPlugin for Dagger from a DatadogAttributes provider, which is resolved only
 * when get() runs. newInstance takes a DatadogAttributes that is already resolved.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.DatadogAttributes
import dagger.internal.Factory
import javax.inject.Provider

public class UserJourneyPlugin_Factory(
  private val datadogAttributes: Provider<DatadogAttributes>,
) : Factory<UserJourneyPlugin> {
  /**
   * Resolves the provider on every call and returns a new plugin each time.
   */
  public override fun `get`(): UserJourneyPlugin = newInstance(datadogAttributes.get())

  public companion object {
    @JvmStatic
    public fun create(datadogAttributes: Provider<DatadogAttributes>): UserJourneyPlugin_Factory =
        UserJourneyPlugin_Factory(datadogAttributes)

    @JvmStatic
    public fun newInstance(datadogAttributes: DatadogAttributes): UserJourneyPlugin =
        UserJourneyPlugin(datadogAttributes)
  }
}
