/*
 * Exposes a generated binding module to Anvil together with AppScope, the scope it is contributed
 * to, as two top-level KClass constants.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.superpos.config.NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d
import kotlin.reflect.KClass

/**
 * The property name is the module's package with dots turned into underscores, then the class
 * name, then _reference.
 */
val com_squareup_superpos_config_NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_reference: KClass<NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d> =
        NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d::class

/**
 * Names AppScope as the module's only scope.
 */
val com_squareup_superpos_config_NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_scope0: KClass<AppScope> =
        AppScope::class
