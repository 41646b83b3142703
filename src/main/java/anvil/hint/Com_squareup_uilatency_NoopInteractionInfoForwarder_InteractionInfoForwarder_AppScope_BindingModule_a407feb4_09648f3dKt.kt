/*
 * Registers NoopInteractionInfoForwarder_InteractionInfoForwarder_AppScope_BindingModule_a407feb4
 * with Anvil for AppScope, and the two properties share one name prefix so the reference and its
 * scope are read as a pair.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.uilatency.NoopInteractionInfoForwarder_InteractionInfoForwarder_AppScope_BindingModule_a407feb4
import kotlin.reflect.KClass

public val
        com_squareup_uilatency_NoopInteractionInfoForwarder_InteractionInfoForwarder_AppScope_BindingModule_a407feb4_reference:
        KClass<NoopInteractionInfoForwarder_InteractionInfoForwarder_AppScope_BindingModule_a407feb4>
        =
    NoopInteractionInfoForwarder_InteractionInfoForwarder_AppScope_BindingModule_a407feb4::class

/**
 * Renaming this away from the common prefix would separate the scope from its reference.
 */
public val
        com_squareup_uilatency_NoopInteractionInfoForwarder_InteractionInfoForwarder_AppScope_BindingModule_a407feb4_scope0:
        KClass<AppScope> = AppScope::class
