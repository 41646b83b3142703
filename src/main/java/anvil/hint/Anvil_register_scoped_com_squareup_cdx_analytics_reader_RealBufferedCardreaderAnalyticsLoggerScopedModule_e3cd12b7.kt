/*
 * Pairs RealBufferedCardreaderAnalyticsLoggerScopedModule with AppScope through a reference value
 * and a scope value in anvil.hint.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.cdx.analytics.reader.RealBufferedCardreaderAnalyticsLoggerScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_cdx_analytics_reader_RealBufferedCardreaderAnalyticsLoggerScopedModule_reference: KClass<RealBufferedCardreaderAnalyticsLoggerScopedModule> = RealBufferedCardreaderAnalyticsLoggerScopedModule::class

/**
 * Shares the reference's name prefix, and scope0 makes AppScope the first and only scope listed
 * for this module.
 */
val anvil_register_scoped_com_squareup_cdx_analytics_reader_RealBufferedCardreaderAnalyticsLoggerScopedModule_scope0: KClass<AppScope> = AppScope::class
