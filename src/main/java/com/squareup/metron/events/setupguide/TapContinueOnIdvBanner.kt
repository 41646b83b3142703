package com.squareup.metron.events.setupguide

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A specific continue metric for IDV use case
 *
 * @param entryPoint the entry point that was tapped
 */
data class TapContinueOnIdvBanner(
  @SerializedName("entry_point") val entryPoint: String,
) : Metric(Team.CHECKOUT_APPLET) {
  override val name = "Tap Setup Guide Entry Point - Continue - IDV"
}
