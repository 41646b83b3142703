/*
 * Pairs RealDatadogConfigScopedModule with AppScope as two top-level KClass values.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.datadog.RealDatadogConfigScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_datadog_RealDatadogConfigScopedModule_reference: KClass<RealDatadogConfigScopedModule> = RealDatadogConfigScopedModule::class

/**
 * Same prefix as the reference above, and scope0 marks AppScope as its only scope.
 */
val anvil_register_scoped_com_squareup_datadog_RealDatadogConfigScopedModule_scope0: KClass<AppScope> = AppScope::class
