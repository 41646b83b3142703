/*
 * Builds DatadogLogListener instances for Dagger: get takes a logging wrapper from the provider on
 * each call and passes it to newInstance, which calls the constructor.
 */
package com.squareup.datadog.uj

import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import dagger.internal.Factory
import javax.inject.Provider

public class DatadogLogListener_Factory(
  private val logger: Provider<InternalDatadogLoggingWrapper>,
) : Factory<DatadogLogListener> {
  /**
   * The provider is read here, when an instance is requested, not when the factory is created.
   */
  override fun `get`(): DatadogLogListener = newInstance(logger.get())

  public companion object {
    @JvmStatic
    public fun create(logger: Provider<InternalDatadogLoggingWrapper>): DatadogLogListener_Factory =
        DatadogLogListener_Factory(logger)

    @JvmStatic
    public fun newInstance(logger: InternalDatadogLoggingWrapper): DatadogLogListener =
        DatadogLogListener(logger)
  }
}
