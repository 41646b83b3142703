/*
 * Exposes two public KClass constants, one for the imported class and one for AppScope, joined
 * only by their common name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.headset.RealHeadsetConnection_HeadsetConnection_AppScope_BindingModule_5a6a6cb1
import kotlin.reflect.KClass

public val com_squareup_headset_RealHeadsetConnection_HeadsetConnection_AppScope_BindingModule_5a6a6cb1_reference: KClass<RealHeadsetConnection_HeadsetConnection_AppScope_BindingModule_5a6a6cb1> = RealHeadsetConnection_HeadsetConnection_AppScope_BindingModule_5a6a6cb1::class

/**
 * Only one scope is listed, so there is no _scope1 constant.
 */
public val com_squareup_headset_RealHeadsetConnection_HeadsetConnection_AppScope_BindingModule_5a6a6cb1_scope0: KClass<AppScope> = AppScope::class
