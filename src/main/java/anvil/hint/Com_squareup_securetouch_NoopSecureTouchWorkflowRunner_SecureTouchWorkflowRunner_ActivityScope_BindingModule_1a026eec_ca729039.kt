/*
 * Pairs a generated binding module with ActivityScope through two KClass properties, which Anvil
 * finds by their anvil.hint package and their name suffixes.
 */
package anvil.hint

import com.squareup.dagger.ActivityScope
import com.squareup.securetouch.NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec
import kotlin.reflect.KClass

/**
 * The _reference property carries the module, and the part of the name before it repeats the
 * module's package and class.
 */
val com_squareup_securetouch_NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec_reference: KClass<NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec> =
        NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec::class

val com_squareup_securetouch_NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec_scope0: KClass<ActivityScope> =
        ActivityScope::class
