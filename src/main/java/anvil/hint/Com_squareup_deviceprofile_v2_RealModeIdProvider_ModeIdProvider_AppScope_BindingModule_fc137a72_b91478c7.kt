package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceprofile.v2.RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72
import kotlin.reflect.KClass

// Reference to the generated binding module.
public val com_squareup_deviceprofile_v2_RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72_reference: KClass<RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72> =
    RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72::class

// Scope the binding module is contributed to.
public val com_squareup_deviceprofile_v2_RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72_scope0: KClass<AppScope> =
    AppScope::class
