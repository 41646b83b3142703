/*
 * Routes requests for ClockSkewDetector in the app scope graph to RealClockSkewDetector, which is
 * @SingleIn(AppScope), so all readers of isDeviceClockSkewed share one recorded skew.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealClockSkewDetector] the [ClockSkewDetector] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealClockSkewDetector::class,
  rank = -2147483648,
)
public interface RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562 {
  @Binds
  fun bindClockSkewDetector(real: RealClockSkewDetector): ClockSkewDetector
}
