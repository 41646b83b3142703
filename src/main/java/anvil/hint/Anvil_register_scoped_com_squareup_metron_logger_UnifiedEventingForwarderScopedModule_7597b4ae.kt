/*
 * Pairs UnifiedEventingForwarderScopedModule with AppScope through two top-level KClass values in
 * anvil.hint.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.metron.logger.UnifiedEventingForwarderScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_metron_logger_UnifiedEventingForwarderScopedModule_reference: KClass<UnifiedEventingForwarderScopedModule> = UnifiedEventingForwarderScopedModule::class

/**
 * Shares the reference's prefix, and the suffix scope0 names AppScope as the module's only scope.
 */
val anvil_register_scoped_com_squareup_metron_logger_UnifiedEventingForwarderScopedModule_scope0: KClass<AppScope> = AppScope::class
