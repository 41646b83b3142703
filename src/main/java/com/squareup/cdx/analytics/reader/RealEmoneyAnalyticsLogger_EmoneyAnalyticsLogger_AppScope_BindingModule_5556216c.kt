/*
 * Makes the app-scoped dependency graph supply RealEmoneyAnalyticsLogger wherever
 * EmoneyAnalyticsLogger is requested. Its single @Binds method maps the implementation to the
 * interface without extra construction code.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class,
  )
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealEmoneyAnalyticsLogger::class,
    rank = -2147483648,
  )
public interface RealEmoneyAnalyticsLogger_EmoneyAnalyticsLogger_AppScope_BindingModule_5556216c {
  @Binds
  public fun bindEmoneyAnalyticsLogger(real: RealEmoneyAnalyticsLogger): EmoneyAnalyticsLogger
}
