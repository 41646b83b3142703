/*
 * Links the imported class to AppScope by two public KClass constants whose names differ only in
 * the _reference and _scope0 endings.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflagset.FeatureFlagsForEngineComponent
import kotlin.reflect.KClass

public val com_squareup_featureflagset_FeatureFlagsForEngineComponent_reference: KClass<FeatureFlagsForEngineComponent> = FeatureFlagsForEngineComponent::class

public val com_squareup_featureflagset_FeatureFlagsForEngineComponent_scope0: KClass<AppScope> = AppScope::class
