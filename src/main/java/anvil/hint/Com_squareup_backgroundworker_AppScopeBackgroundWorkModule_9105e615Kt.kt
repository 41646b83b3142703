/*
 * Names AppScopeBackgroundWorkModule and the scopes it belongs to as KClass values under one
 * common name prefix.
 */
package anvil.hint

import com.squareup.backgroundworker.AppScopeBackgroundWorkModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import kotlin.reflect.KClass

public val com_squareup_backgroundworker_AppScopeBackgroundWorkModule_reference: KClass<AppScopeBackgroundWorkModule> = AppScopeBackgroundWorkModule::class

public val com_squareup_backgroundworker_AppScopeBackgroundWorkModule_scope0: KClass<AppScope> = AppScope::class

/**
 * Scope values are numbered from 0, so this BootstrapScope entry is the second scope listed for
 * the same module, next to AppScope in scope0.
 */
public val com_squareup_backgroundworker_AppScopeBackgroundWorkModule_scope1: KClass<BootstrapScope> = BootstrapScope::class
