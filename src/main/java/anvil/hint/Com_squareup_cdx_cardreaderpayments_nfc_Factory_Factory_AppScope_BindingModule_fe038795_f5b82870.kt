/*
 * Publishes a binding module class and the AppScope it belongs to as two public top-level values
 * in the anvil.hint package.
 */
package anvil.hint

import com.squareup.cdx.cardreaderpayments.nfc.Factory_Factory_AppScope_BindingModule_fe038795
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Holds only the class token, so no module instance is created here.
 */
public val com_squareup_cdx_cardreaderpayments_nfc_Factory_Factory_AppScope_BindingModule_fe038795_reference: KClass<Factory_Factory_AppScope_BindingModule_fe038795> =
    Factory_Factory_AppScope_BindingModule_fe038795::class

public val com_squareup_cdx_cardreaderpayments_nfc_Factory_Factory_AppScope_BindingModule_fe038795_scope0: KClass<AppScope> =
    AppScope::class
