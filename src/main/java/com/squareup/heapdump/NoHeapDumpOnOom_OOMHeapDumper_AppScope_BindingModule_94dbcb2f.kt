/*
 * Makes Dagger answer each AppScope request for an OOMHeapDumper with a NoHeapDumpOnOom.
 */
package com.squareup.heapdump

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoHeapDumpOnOom as OOMHeapDumper in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoHeapDumpOnOom::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoHeapDumpOnOom_OOMHeapDumper_AppScope_BindingModule_94dbcb2f {
  @Binds
  public fun bindOOMHeapDumper(real: NoHeapDumpOnOom): OOMHeapDumper
}
