/*
 * Builds RealEmoneyAnalyticsLogger for the dependency graph. get pulls an Analytics from its
 * provider and passes it to newInstance, so each get call constructs a new logger around whatever
 * Analytics the provider returns.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealEmoneyAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealEmoneyAnalyticsLogger> {
  override fun `get`(): RealEmoneyAnalyticsLogger = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealEmoneyAnalyticsLogger_Factory =
        RealEmoneyAnalyticsLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealEmoneyAnalyticsLogger =
        RealEmoneyAnalyticsLogger(analytics)
  }
}
