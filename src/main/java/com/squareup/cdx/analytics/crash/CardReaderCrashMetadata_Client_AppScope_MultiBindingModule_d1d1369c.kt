/*
 * Anvil contributes this Dagger module to AppScope. It binds CardReaderCrashMetadata into the set
 * of CrashMetadata.Client, so the crash reporter gets it alongside any other clients in that set.
 */
package com.squareup.cdx.analytics.crash

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    originClass = CardReaderCrashMetadata::class,
    isMultibinding = true
)
@ContributesTo(AppScope::class)
@Module
public interface CardReaderCrashMetadata_Client_AppScope_MultiBindingModule_d1d1369c {
  @Binds
  @IntoSet
  public
  fun bindClient(real: CardReaderCrashMetadata): CrashMetadata.Client
}
