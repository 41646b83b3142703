/*
 * Exposes FirmwareUpdateLogsEnabledFeatureFlagsModule and its scope, AppScope, as two public
 * top-level KClass values in the anvil.hint package.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cdx.analytics.FirmwareUpdateLogsEnabledFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The module class, named after its package path com.squareup.cdx.analytics in underscore form.
 */
public val anvil_register_featureflags_com_squareup_cdx_analytics_FirmwareUpdateLogsEnabledFeatureFlagsModule_reference:
    KClass<FirmwareUpdateLogsEnabledFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cdx.analytics.FirmwareUpdateLogsEnabledFeatureFlagsModule::class

/**
 * Scope value for the same module, matched to it by the identical prefix before _scope0.
 */
public val anvil_register_featureflags_com_squareup_cdx_analytics_FirmwareUpdateLogsEnabledFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class
