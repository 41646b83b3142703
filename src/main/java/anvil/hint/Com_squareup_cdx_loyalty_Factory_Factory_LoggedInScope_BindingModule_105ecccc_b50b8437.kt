/*
 * Publishes the loyalty binding module class and its scope as two public top-level values in the
 * anvil.hint package.
 */
package anvil.hint

import com.squareup.cdx.loyalty.Factory_Factory_LoggedInScope_BindingModule_105ecccc
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

public val com_squareup_cdx_loyalty_Factory_Factory_LoggedInScope_BindingModule_105ecccc_reference: KClass<Factory_Factory_LoggedInScope_BindingModule_105ecccc> =
    Factory_Factory_LoggedInScope_BindingModule_105ecccc::class

/**
 * This uses LoggedInScope rather than the AppScope found in the app-scoped files.
 */
public val com_squareup_cdx_loyalty_Factory_Factory_LoggedInScope_BindingModule_105ecccc_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
