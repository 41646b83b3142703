package com.squareup.analytics

import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {
  /**
   * Offline payment problems are logged through the app's [Analytics].
   */
  @Provides
  fun provideStoreAndForwardAnalytics(analytics: Analytics): StoreAndForwardAnalytics =
    StoreAndForwardAnalytics(analytics)
}
