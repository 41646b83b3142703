package com.squareup.uilatency

import mortar.MortarScope

/**
 * Maps the event that ends an interaction to the [UserInteraction] it completes, or to null when
 * it completes none.
 */
typealias InteractionRuleReturnType = (InteractionEvent) -> UserInteraction?

/**
 * Starts sending the events that a rule watches to the given sink.
 */
typealias EventSetup = (SquareInteractionEventSink) -> Unit

/**
 * Adds interaction rules that live as long as a Mortar scope.
 */
interface ScopedInteractionRuleBuilder {
  fun addInteractionRule(
    scope: MortarScope,
    resultMapper: InteractionRuleReturnType,
    eventSetup: EventSetup
  )
}
