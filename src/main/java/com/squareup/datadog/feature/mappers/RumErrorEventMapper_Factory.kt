/*
 * Supplies RumErrorEventMapper instances to Dagger. get pulls DatadogAttributes from the provider
 * on every call and builds a new mapper via newInstance, while create only wraps a provider.
 */
package com.squareup.datadog.feature.mappers

import com.squareup.datadog.DatadogAttributes

import dagger.internal.Factory

import javax.inject.Provider

public class RumErrorEventMapper_Factory(
  private val datadogAttributes: Provider<DatadogAttributes>,
) : Factory<RumErrorEventMapper> {
  override fun `get`(): RumErrorEventMapper = newInstance(
      datadogAttributes.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(datadogAttributes: Provider<DatadogAttributes>): RumErrorEventMapper_Factory =
        RumErrorEventMapper_Factory(datadogAttributes)

    // Builds directly from an already resolved DatadogAttributes.
    @JvmStatic
    public fun newInstance(datadogAttributes: DatadogAttributes): RumErrorEventMapper =
        RumErrorEventMapper(datadogAttributes)
  }
}
