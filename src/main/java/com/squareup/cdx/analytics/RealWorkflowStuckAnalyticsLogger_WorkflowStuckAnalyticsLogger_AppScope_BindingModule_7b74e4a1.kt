/*
 * Contributes a Dagger module to AppScope that binds WorkflowStuckAnalyticsLogger to
 * RealWorkflowStuckAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealWorkflowStuckAnalyticsLogger as the WorkflowStuckAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealWorkflowStuckAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealWorkflowStuckAnalyticsLogger_WorkflowStuckAnalyticsLogger_AppScope_BindingModule_7b74e4a1 {
  @Binds
  fun bindWorkflowStuckAnalyticsLogger(real: RealWorkflowStuckAnalyticsLogger): WorkflowStuckAnalyticsLogger
}
