/*
 * Publishes the record binding module class together with LoggedInScope as two constant class
 * references.
 */
package anvil.hint

import com.squareup.cdx.record.Factory_Factory_LoggedInScope_BindingModule_2cd005db
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

/**
 * This is a class reference only. The module is loaded but not constructed.
 */
public val com_squareup_cdx_record_Factory_Factory_LoggedInScope_BindingModule_2cd005db_reference: KClass<Factory_Factory_LoggedInScope_BindingModule_2cd005db> =
    Factory_Factory_LoggedInScope_BindingModule_2cd005db::class

public val com_squareup_cdx_record_Factory_Factory_LoggedInScope_BindingModule_2cd005db_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
