/*
 * A Dagger module merged into the LoggedInScope component; its one abstract method hands out the
 * scoped RealReadCardWorkflow wherever ReadCardWorkflow is injected.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealReadCardWorkflow as ReadCardWorkflow in LoggedInScope. */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealReadCardWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058 {
  /**
   * A Binds method needs no body: Dagger returns the parameter itself.
   */
  @Binds
  public fun bindReadCardWorkflow(real: RealReadCardWorkflow): ReadCardWorkflow
}
