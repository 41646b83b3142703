package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.plugin.RealBreadcrumbEvents_BreadcrumbEvents_AppScope_BindingModule_5758655f
import kotlin.reflect.KClass

// Reference to the generated binding module.
public val com_squareup_datadog_plugin_RealBreadcrumbEvents_BreadcrumbEvents_AppScope_BindingModule_5758655f_reference: KClass<RealBreadcrumbEvents_BreadcrumbEvents_AppScope_BindingModule_5758655f> =
    RealBreadcrumbEvents_BreadcrumbEvents_AppScope_BindingModule_5758655f::class

// Scope the binding module is contributed to.
public val com_squareup_datadog_plugin_RealBreadcrumbEvents_BreadcrumbEvents_AppScope_BindingModule_5758655f_scope0: KClass<AppScope> =
    AppScope::class
