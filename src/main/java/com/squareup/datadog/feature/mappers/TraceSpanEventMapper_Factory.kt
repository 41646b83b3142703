/*
 * Supplies TraceSpanEventMapper instances for dependency injection from two providers, one for
 * DatadogAttributes and one for UserJourneyState. get resolves both providers on every call and
 * hands the values to newInstance, so each call builds a fresh mapper; create only stores the
 * providers without resolving them.
 */
package com.squareup.datadog.feature.mappers

import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.uj.UserJourneyState
import dagger.internal.Factory
import javax.inject.Provider

public class TraceSpanEventMapper_Factory(
  private val datadogAttributes: Provider<DatadogAttributes>,
  private val userJourneyState: Provider<UserJourneyState>,
) : Factory<TraceSpanEventMapper> {
  public override fun `get`(): TraceSpanEventMapper =
      newInstance(datadogAttributes.`get`(), userJourneyState.`get`())

  public companion object {
    @JvmStatic
    public fun create(datadogAttributes: Provider<DatadogAttributes>,
        userJourneyState: Provider<UserJourneyState>): TraceSpanEventMapper_Factory =
        TraceSpanEventMapper_Factory(datadogAttributes, userJourneyState)

    @JvmStatic
    public fun newInstance(datadogAttributes: DatadogAttributes, userJourneyState: UserJourneyState):
        TraceSpanEventMapper = TraceSpanEventMapper(datadogAttributes, userJourneyState)
  }
}
