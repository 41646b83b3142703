/*
 * Builds RumResourceEventMapper for dependency injection: create only stores a DatadogAttributes
 * provider, and each get call resolves that provider and passes the result to newInstance, so
 * every call yields a new mapper.
 */
package com.squareup.datadog.feature.mappers

import com.squareup.datadog.DatadogAttributes
import dagger.internal.Factory
import javax.inject.Provider

public class RumResourceEventMapper_Factory(
  private val datadogAttributes: Provider<DatadogAttributes>,
) : Factory<RumResourceEventMapper> {
  public override fun `get`(): RumResourceEventMapper =
      newInstance(datadogAttributes.`get`())

  public companion object {
    @JvmStatic
    public fun create(datadogAttributes: Provider<DatadogAttributes>): RumResourceEventMapper_Factory = RumResourceEventMapper_Factory(datadogAttributes)

    @JvmStatic
    public fun newInstance(datadogAttributes: DatadogAttributes): RumResourceEventMapper =
        RumResourceEventMapper(datadogAttributes)
  }
}
