/*
 * Pairs MetronCdpMetricForwarderScopedModule with AppScope through two top-level KClass values in
 * anvil.hint.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.metron.logger.MetronCdpMetricForwarderScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_metron_logger_MetronCdpMetricForwarderScopedModule_reference: KClass<MetronCdpMetricForwarderScopedModule> = MetronCdpMetricForwarderScopedModule::class

/**
 * Shares the reference's prefix, and the suffix scope0 names AppScope as the module's only scope.
 */
val anvil_register_scoped_com_squareup_metron_logger_MetronCdpMetricForwarderScopedModule_scope0: KClass<AppScope> = AppScope::class
