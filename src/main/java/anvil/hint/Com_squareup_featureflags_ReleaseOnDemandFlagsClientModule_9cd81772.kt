/*
 * Pairs the imported class with AppScope through two KClass constants that share one name prefix
 * and differ in the _reference and _scope0 endings.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflags.ReleaseOnDemandFlagsClientModule
import kotlin.reflect.KClass

public val com_squareup_featureflags_ReleaseOnDemandFlagsClientModule_reference: KClass<ReleaseOnDemandFlagsClientModule> = ReleaseOnDemandFlagsClientModule::class

public val com_squareup_featureflags_ReleaseOnDemandFlagsClientModule_scope0: KClass<AppScope> = AppScope::class
