/*
 * Exposes the imported class and AppScope as two public KClass constants whose common prefix,
 * ending in _reference or _scope0, is what ties the class to that scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.enabledflags.NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14
import kotlin.reflect.KClass

public val com_squareup_enabledflags_NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_reference: KClass<NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14> = NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14::class

public val com_squareup_enabledflags_NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_scope0: KClass<AppScope> = AppScope::class
