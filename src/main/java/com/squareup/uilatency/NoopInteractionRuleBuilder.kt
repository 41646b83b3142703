/*
 * Supplies a ScopedInteractionRuleBuilder that registers nothing, shared once per AppScope
 * component.
 */
package com.squareup.uilatency

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopInteractionRuleBuilder @Inject constructor() : ScopedInteractionRuleBuilder {
  /**
   * Empty body: scope, resultMapper and eventSetup are ignored and no rule is kept.
   */
  override fun addInteractionRule(
    scope: MortarScope,
    resultMapper: InteractionRuleReturnType,
    eventSetup: EventSetup
  ) {
  }
}
