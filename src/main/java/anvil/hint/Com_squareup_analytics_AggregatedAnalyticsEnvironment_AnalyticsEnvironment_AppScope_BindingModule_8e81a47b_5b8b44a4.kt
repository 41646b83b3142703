/*
 * Links the binding module
 * AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b to AppScope
 * through a reference value and a scope value in the anvil.hint package.
 */
package anvil.hint

import com.squareup.analytics.AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val com_squareup_analytics_AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b_reference: KClass<AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b> = AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b::class

/**
 * The prefix matches the reference above, and scope0 makes AppScope this binding module's first
 * and only scope.
 */
val com_squareup_analytics_AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b_scope0: KClass<AppScope> =
    AppScope::class
