/*
 * Records which scope a binding module belongs to, using two top-level KClass properties whose
 * names differ only in their suffix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82
import kotlin.reflect.KClass

/**
 * Points at the module class itself.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82_reference: KClass<RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82> = RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82::class

/**
 * The module's single scope, AppScope, under index 0.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82_scope0: KClass<AppScope> = AppScope::class
