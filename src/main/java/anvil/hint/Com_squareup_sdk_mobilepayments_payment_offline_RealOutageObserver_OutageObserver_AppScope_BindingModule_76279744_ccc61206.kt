/*
 * Ties a binding module to AppScope through a _reference property for the module and a _scope0
 * property for the scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744
import kotlin.reflect.KClass

/**
 * The type parameter pins the exact module class.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744_reference: KClass<RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744> = RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744::class

/**
 * Sole scope entry for this module.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744_scope0: KClass<AppScope> = AppScope::class
