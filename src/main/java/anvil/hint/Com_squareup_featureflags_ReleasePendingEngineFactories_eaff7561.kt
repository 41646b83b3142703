/*
 * Declares a KClass reference to the imported class and a matching _scope0 constant naming
 * AppScope, both under one shared prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflags.ReleasePendingEngineFactories
import kotlin.reflect.KClass

public val com_squareup_featureflags_ReleasePendingEngineFactories_reference: KClass<ReleasePendingEngineFactories> = ReleasePendingEngineFactories::class

public val com_squareup_featureflags_ReleasePendingEngineFactories_scope0: KClass<AppScope> = AppScope::class
