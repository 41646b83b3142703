/*
 * Publishes a second binding module from the same payment package, also tied to LoggedInScope. It
 * works the same way as the loyalty file alongside it, but uses its own hashed name suffix.
 */
package anvil.hint

import com.squareup.cdx.payment.RealCardreaderPayments_CardreaderNfcPayload_LoggedInScope_BindingModule_c63fe9e5
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

/**
 * The property name embeds the module's package and class name, so it cannot clash with the other
 * hints that share this package.
 */
public val com_squareup_cdx_payment_RealCardreaderPayments_CardreaderNfcPayload_LoggedInScope_BindingModule_c63fe9e5_reference: KClass<RealCardreaderPayments_CardreaderNfcPayload_LoggedInScope_BindingModule_c63fe9e5> =
    RealCardreaderPayments_CardreaderNfcPayload_LoggedInScope_BindingModule_c63fe9e5::class

public val com_squareup_cdx_payment_RealCardreaderPayments_CardreaderNfcPayload_LoggedInScope_BindingModule_c63fe9e5_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
