/*
 * Registers
 * NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb with
 * Anvil for AppScope by exposing its class and scope as paired top-level properties in anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.uilatency.NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb
import kotlin.reflect.KClass

public val
        com_squareup_uilatency_NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb_reference:
        KClass<NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb>
        =
    NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb::class

/**
 * The prefix must match the reference property exactly, since the suffix alone tells the scope
 * from the reference.
 */
public val
        com_squareup_uilatency_NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb_scope0:
        KClass<AppScope> = AppScope::class
