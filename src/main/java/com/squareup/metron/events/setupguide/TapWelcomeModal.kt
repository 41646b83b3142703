/*
 * Defines the welcome modal tap events; every name joins the shared prefix with a fixed suffix.
 */
package com.squareup.metron.events.setupguide

sealed class TapWelcomeModal(
  name: String
) : WelcomeModalMetric(name) {
  companion object {
    private const val BASE_NAME = "Tap Welcome Modal -"
  }

  /**
   * Step is data only: any step yields "Tap Welcome Modal - Next Setup Guide Step".
   */
  data class NextStep(val step: String) : TapWelcomeModal("$BASE_NAME Next Setup Guide Step")
  data object SetUpLater : TapWelcomeModal("$BASE_NAME Set up later")
  data object ViewAllSetupSteps : TapWelcomeModal("$BASE_NAME View all setup steps")
  data object FreeTrialLearnMore : TapWelcomeModal("$BASE_NAME Free-trial Learn More")
}
