/*
 * Records a generated binding module and BootstrapScope, the scope it targets, so Anvil can
 * include the module when merging BootstrapScope components.
 */
package anvil.hint

import com.squareup.dagger.BootstrapScope
import com.squareup.superpos.config.NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8
import kotlin.reflect.KClass

/**
 * Refers to the module class as a constant, and no instance of the module is created.
 */
val com_squareup_superpos_config_NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8_reference: KClass<NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8> =
        NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8::class

/**
 * BootstrapScope here differs from the AppScope and ActivityScope used by the other hints in this
 * package.
 */
val com_squareup_superpos_config_NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8_scope0: KClass<BootstrapScope> =
        BootstrapScope::class
