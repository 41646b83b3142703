/*
 * Dagger module, added to AppScope components, that answers requests for
 * ScopedInteractionRuleBuilder with NoopInteractionRuleBuilder.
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
 * Marks NoopInteractionRuleBuilder as the origin of a single, non-set binding ranked
 * Int.MIN_VALUE.
 */
@InternalBindingMarker(
  originClass = NoopInteractionRuleBuilder::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface NoopInteractionRuleBuilder_ScopedInteractionRuleBuilder_AppScope_BindingModule_5d340bcb {
  @Binds
  public
      /**
       * Dagger supplies this bodiless method, handing back the injected instance unchanged.
       */
      fun bindScopedInteractionRuleBuilder(real: NoopInteractionRuleBuilder):
      ScopedInteractionRuleBuilder
}
