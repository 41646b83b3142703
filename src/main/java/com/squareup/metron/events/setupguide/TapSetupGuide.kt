/*
 * Defines the tap events for the setup guide as one sealed family of checkout applet Metrics, each
 * giving its event name to the parent constructor. Most cases carry the entry point and the count
 * of primary items completed as data fields.
 */
package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

sealed class TapSetupGuide(override val name: String) : Metric(Team.CHECKOUT_APPLET) {
  data class Item(
    val entry_point: EntryPoint,
    val primary_items_completed: Int,
    val step: String
  ) : TapSetupGuide("Tap Setup Guide - Item Name")

  data class GoToDashboard(
    val entry_point: EntryPoint,
    val primary_items_completed: Int
  ) : TapSetupGuide("TODO: [RA-62721]")

  data object FreeTrialBannerReviewPlan : TapSetupGuide(
    name = "Tap Setup Guide - Free Trial Banner - Review Plus plan",
  ) {
    override fun toString() = "FreeTrialBannerReviewPlan"
  }

  /**
   * The action is a JVM transient field, so field-based serialization skips it; its label goes
   * into the name instead, e.g. Dismiss gives "Tap Setup Guide - Subscription Modal - Dismiss".
   */
  data class SubscriptionModal(
    @Transient val action: Action,
    val entry_point: EntryPoint,
    val primary_items_completed: Int
  ) : TapSetupGuide("Tap Setup Guide - Subscription Modal - ${action.value}") {
    enum class Action(val value: String) {
      UpdateNow("Update Now"),
      LearnMore("Learn More"),
      Dismiss("Dismiss"),
    }
  }

  data class GetHelp(
    val entry_point: EntryPoint,
    val primary_items_completed: Int
  ) : TapSetupGuide("Tap Setup Guide - Get Help")

  data class GuidedWalkthrough(
    val walkthroughName: String,
    val entry_point: EntryPoint,
    val primary_items_completed: Int
  ) : TapSetupGuide("TODO: [RA-62721]")
}
