/*
 * Supplies LogEventMapper instances to Dagger from providers of its two dependencies. get pulls
 * both providers on every call and builds a new mapper through newInstance, while create only
 * wraps the providers.
 */
package com.squareup.datadog.feature.mappers

import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider

import dagger.internal.Factory

import javax.inject.Provider

public class LogEventMapper_Factory(
  private val datadogAttributes: Provider<DatadogAttributes>,
  private val featureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
) : Factory<LogEventMapper> {
  override fun `get`(): LogEventMapper = newInstance(
      datadogAttributes.`get`(),
      featureFlagsProvider.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      datadogAttributes: Provider<DatadogAttributes>,
      featureFlagsProvider: Provider<DatadogFeatureFlagsProvider>,
    ): LogEventMapper_Factory = LogEventMapper_Factory(datadogAttributes, featureFlagsProvider)

    // Takes ready dependencies in LogEventMapper constructor order, for callers that already hold
    // them.
    @JvmStatic
    public fun newInstance(datadogAttributes: DatadogAttributes,
        featureFlagsProvider: DatadogFeatureFlagsProvider): LogEventMapper =
        LogEventMapper(datadogAttributes, featureFlagsProvider)
  }
}
