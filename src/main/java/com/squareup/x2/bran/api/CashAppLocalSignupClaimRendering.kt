/*
 * Holds the brand, prompt and action text, timer length and buyer details for a Cash App Local
 * signup claim screen, plus three callbacks, and connects that screen to a display protocol.
 * renderScreenData turns the screen's values into a request message for
 * CashAppLocalSignupClaimDisplay. onViewEvent takes a response that comes back and calls the
 * matching callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalSignupClaimRendering(
  val brand: BFDCashAppLocalBrand,
  val promptPrimaryText: String,
  val promptSecondaryText: String,
  val actionPrimaryLabel: String,
  val actionSecondaryLabel: String,
  val actionTimerDurationMs: Int,
  val actionPrimaryVisible: Boolean?,
  val cashLocalBuyer: BFDCashAppLocalBuyer?,
  val promptSecondaryShowCashBackSymbol: Boolean?,
  val actionPrimaryClicked: () -> Unit,
  val actionSecondaryClicked: () -> Unit,
  val actionTimerExpired: () -> Unit,
) : Screen,
  BranDisplayAdapterViewRendering<CashAppLocalSignupClaimRendering, CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayResponse> {
  /**
   * Every instance refers to the same CashAppLocalSignupClaimDisplay value, so all claim
   * renderings share one display.
   */
  override val branDisplay: AbstractBranDisplay<CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayResponse> =
    CashAppLocalSignupClaimDisplay

  /**
   * Reads from the rendering argument rather than from this. Each camelCase property maps
   * one-to-one to a snake_case request field, and the three nullable values pass through as null.
   */
  override fun renderScreenData(rendering: CashAppLocalSignupClaimRendering): CashAppLocalSignupClaimDisplayRequest {
    return CashAppLocalSignupClaimDisplayRequest(
      brand = rendering.brand,
      prompt_primary_text = rendering.promptPrimaryText,
      prompt_secondary_text = rendering.promptSecondaryText,
      action_primary_label = rendering.actionPrimaryLabel,
      action_secondary_label = rendering.actionSecondaryLabel,
      action_timer_duration_ms = rendering.actionTimerDurationMs,
      action_primary_visible = rendering.actionPrimaryVisible,
      cash_local_buyer = rendering.cashLocalBuyer,
      prompt_secondary_show_cash_back_symbol = rendering.promptSecondaryShowCashBackSymbol,
    )
  }

  /**
   * The branches are checked in order, so at most one callback runs. Primary click beats secondary
   * click, which beats timer expiry. A response with none of the three set does nothing.
   */
  override fun onViewEvent(
    rendering: CashAppLocalSignupClaimRendering,
    viewEvent: CashAppLocalSignupClaimDisplayResponse
  ) = when {
    viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked()
    viewEvent.action_secondary_clicked != null -> rendering.actionSecondaryClicked()
    viewEvent.action_timer_expired != null -> rendering.actionTimerExpired()
    else -> Unit
  }
}
