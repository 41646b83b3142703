/*
 * Registers
 * NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0 with
 * Anvil for AppScope through a matching reference and scope pair.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.uilatency.NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0
import kotlin.reflect.KClass

/**
 * Every hint file uses the same package, so this name must differ from all other top-level
 * properties there, or the build fails with a redeclaration.
 */
public val
        com_squareup_uilatency_NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0_reference:
        KClass<NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0>
        =
    NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0::class

public val
        com_squareup_uilatency_NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0_scope0:
        KClass<AppScope> = AppScope::class
