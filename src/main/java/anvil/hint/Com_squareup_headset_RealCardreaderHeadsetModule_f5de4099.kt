/*
 * Pairs the imported class with AppScope through a _reference and a _scope0 KClass constant under
 * one shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.headset.RealCardreaderHeadsetModule
import kotlin.reflect.KClass

public val com_squareup_headset_RealCardreaderHeadsetModule_reference: KClass<RealCardreaderHeadsetModule> = RealCardreaderHeadsetModule::class

public val com_squareup_headset_RealCardreaderHeadsetModule_scope0: KClass<AppScope> = AppScope::class
