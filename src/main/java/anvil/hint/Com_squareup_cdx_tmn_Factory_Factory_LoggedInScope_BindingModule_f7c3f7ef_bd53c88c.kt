/*
 * Exposes the tmn binding module class and LoggedInScope as two constant top-level values.
 */
package anvil.hint

import com.squareup.cdx.tmn.Factory_Factory_LoggedInScope_BindingModule_f7c3f7ef
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

/**
 * The val's type is the exact module class, not a wildcard KClass.
 */
public val com_squareup_cdx_tmn_Factory_Factory_LoggedInScope_BindingModule_f7c3f7ef_reference: KClass<Factory_Factory_LoggedInScope_BindingModule_f7c3f7ef> =
    Factory_Factory_LoggedInScope_BindingModule_f7c3f7ef::class

public val com_squareup_cdx_tmn_Factory_Factory_LoggedInScope_BindingModule_f7c3f7ef_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
