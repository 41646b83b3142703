/*
 * Pairs RealCardreaderStoreScopedModule with AppScope as two top-level KClass values in
 * anvil.hint.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.cardreaders.RealCardreaderStoreScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_cardreaders_RealCardreaderStoreScopedModule_reference: KClass<RealCardreaderStoreScopedModule> = RealCardreaderStoreScopedModule::class

/**
 * Uses the reference's prefix with suffix scope0, so AppScope is the only scope shown here.
 */
val anvil_register_scoped_com_squareup_cardreaders_RealCardreaderStoreScopedModule_scope0: KClass<AppScope> = AppScope::class
