/*
 * Exposes the ReleaseStrictModeScreenWrapper binding module and AppScope as two class references
 * in the anvil.hint package, marking AppScope as the scope that module belongs to.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.strictmode.ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66
import kotlin.reflect.KClass

/**
 * Keep this name prefix equal to the scope0 property's below so the module and its scope stay
 * matched.
 */
val com_squareup_workflow_strictmode_ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_reference: KClass<ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66> =
    ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66::class

val com_squareup_workflow_strictmode_ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_scope0: KClass<AppScope> =
    AppScope::class
