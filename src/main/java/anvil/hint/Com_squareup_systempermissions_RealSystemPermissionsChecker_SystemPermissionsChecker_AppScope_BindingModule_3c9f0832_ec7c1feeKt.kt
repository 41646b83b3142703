/*
 * Exposes the class of
 * RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832 and the
 * scope AppScope as top-level properties in the shared anvil.hint package, so Anvil can find this
 * module and merge it into AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.systempermissions.RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832
import kotlin.reflect.KClass

/**
 * The package path folded into the name keeps it distinct from every other hint in anvil.hint.
 */
public val com_squareup_systempermissions_RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832_reference:
        KClass<RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832> =
    RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832::class

/**
 * _scope0 is the only scope listed, so AppScope is the sole target.
 */
public val com_squareup_systempermissions_RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832_scope0:
        KClass<AppScope> = AppScope::class
