/*
 * Links a binding module from the payment package to LoggedInScope by publishing both class
 * references as public top-level values. The names reuse the module's full qualified path.
 */
package anvil.hint

import com.squareup.cdx.payment.RealCardreaderPayments_CardreaderLoyalty_LoggedInScope_BindingModule_5f6b3a58
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

public val com_squareup_cdx_payment_RealCardreaderPayments_CardreaderLoyalty_LoggedInScope_BindingModule_5f6b3a58_reference: KClass<RealCardreaderPayments_CardreaderLoyalty_LoggedInScope_BindingModule_5f6b3a58> =
    RealCardreaderPayments_CardreaderLoyalty_LoggedInScope_BindingModule_5f6b3a58::class

/**
 * Keep this scope in step with the one the module itself declares.
 */
public val com_squareup_cdx_payment_RealCardreaderPayments_CardreaderLoyalty_LoggedInScope_BindingModule_5f6b3a58_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
