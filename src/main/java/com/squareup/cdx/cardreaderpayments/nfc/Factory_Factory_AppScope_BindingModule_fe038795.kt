/*
 * Binds RealCardreaderNfcPayloadWorkflow.Factory as the CardreaderNfcPayloadWorkflow.Factory in
 * the app-scoped Dagger graph.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    originClass = RealCardreaderNfcPayloadWorkflow.Factory::class,
    isMultibinding = false, rank = -2147483648
)
@Module
@ContributesTo(scope = AppScope::class)
interface Factory_Factory_AppScope_BindingModule_fe038795 {
    @Binds
    public fun bindFactory(`real`: RealCardreaderNfcPayloadWorkflow.Factory): CardreaderNfcPayloadWorkflow.Factory
}
