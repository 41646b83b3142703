/*
 * Dagger module, added to AppScope components, that answers requests for
 * SquareInteractionEventSink with NoopSquareInteractionEventSink.
 */
package com.squareup.uilatency

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "RedundantSuppression",
)
@Module
@ContributesTo(
  scope = AppScope::class,
  replaces = [],
)
/**
 * Marks NoopSquareInteractionEventSink as the origin of a single, non-set binding ranked
 * Int.MIN_VALUE.
 */
@InternalBindingMarker(
  originClass = NoopSquareInteractionEventSink::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface NoopSquareInteractionEventSink_SquareInteractionEventSink_AppScope_BindingModule_3acd5da0 {
  /**
   * Dagger supplies this bodiless method, handing back the injected instance unchanged.
   */
  @Binds
  public fun bindSquareInteractionEventSink(real: NoopSquareInteractionEventSink):
      SquareInteractionEventSink
}
