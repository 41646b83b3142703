/*
 * Links the binding module named after NoopAppEngineDeepLinkParser to AppScope through two
 * top-level KClass constants.
 */
package anvil.hint

import com.squareup.appengine.selection.NoopAppEngineDeepLinkParser_AppEngineDeepLinkParser_AppScope_BindingModule_de229f96
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_appengine_selection_NoopAppEngineDeepLinkParser_AppEngineDeepLinkParser_AppScope_BindingModule_de229f96_reference: KClass<NoopAppEngineDeepLinkParser_AppEngineDeepLinkParser_AppScope_BindingModule_de229f96> = NoopAppEngineDeepLinkParser_AppEngineDeepLinkParser_AppScope_BindingModule_de229f96::class

/**
 * Only scope0 exists here, so this module is paired with AppScope alone; the long prefix shared
 * with the reference value is what ties the two together.
 */
public val com_squareup_appengine_selection_NoopAppEngineDeepLinkParser_AppEngineDeepLinkParser_AppScope_BindingModule_de229f96_scope0: KClass<AppScope> =
    AppScope::class
