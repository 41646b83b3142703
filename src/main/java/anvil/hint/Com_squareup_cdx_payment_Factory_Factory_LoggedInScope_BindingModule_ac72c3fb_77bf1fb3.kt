/*
 * Exposes the payment binding module class alongside LoggedInScope. Both are plain public vals
 * with no logic or state.
 */
package anvil.hint

import com.squareup.cdx.payment.Factory_Factory_LoggedInScope_BindingModule_ac72c3fb
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

/**
 * Both vals are read-only and evaluate to fixed class tokens.
 */
public val com_squareup_cdx_payment_Factory_Factory_LoggedInScope_BindingModule_ac72c3fb_reference: KClass<Factory_Factory_LoggedInScope_BindingModule_ac72c3fb> =
    Factory_Factory_LoggedInScope_BindingModule_ac72c3fb::class

public val com_squareup_cdx_payment_Factory_Factory_LoggedInScope_BindingModule_ac72c3fb_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
