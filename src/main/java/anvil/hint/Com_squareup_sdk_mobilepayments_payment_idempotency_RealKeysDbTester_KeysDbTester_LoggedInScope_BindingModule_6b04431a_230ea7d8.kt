/*
 * Links one binding module to its scope through two top-level KClass properties that share a name
 * prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.idempotency.RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a
import kotlin.reflect.KClass

/**
 * Module half of the pair, marked by its _reference suffix.
 */
val com_squareup_sdk_mobilepayments_payment_idempotency_RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a_reference: KClass<RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a> = RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a::class

/**
 * Scope half, numbered 0; this module lists only LoggedInScope.
 */
val com_squareup_sdk_mobilepayments_payment_idempotency_RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a_scope0: KClass<LoggedInScope> = LoggedInScope::class
