/*
 * Pairs MetronCrashReportForwarderScopedModule with AppScope through two top-level KClass values
 * in anvil.hint.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.metron.logger.MetronCrashReportForwarderScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_metron_logger_MetronCrashReportForwarderScopedModule_reference: KClass<MetronCrashReportForwarderScopedModule> = MetronCrashReportForwarderScopedModule::class

/**
 * Shares the reference's prefix, and the suffix scope0 names AppScope as the module's only scope.
 */
val anvil_register_scoped_com_squareup_metron_logger_MetronCrashReportForwarderScopedModule_scope0: KClass<AppScope> = AppScope::class
