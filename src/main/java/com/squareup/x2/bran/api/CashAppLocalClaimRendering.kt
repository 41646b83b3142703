/*
 * Holds the state of a claim screen and links it to a display. renderScreenData turns the data
 * fields into a CashAppLocalClaimDisplayRequest, and onViewEvent sends each
 * CashAppLocalClaimDisplayResponse to one of the three callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalClaimRendering(
  val brand: BFDCashAppLocalBrand,
  val buyer: BFDCashAppLocalBuyer?,
  val promptPrimaryDisplayChain: CashAppLocalDisplayChain,
  val promptSecondaryDisplayChain: CashAppLocalDisplayChain?,
  val actionPrimaryLabel: String,
  val actionSecondaryLabel: String,
  val actionTimerDurationMs: Int,
  val actionPrimaryVisible: Boolean?,
  val actionPrimaryClicked: () -> Unit,
  val actionSecondaryClicked: () -> Unit,
  val actionTimerExpired: () -> Unit,
) : Screen,
  BranDisplayAdapterViewRendering<
    CashAppLocalClaimRendering,
    CashAppLocalClaimDisplayRequest,
    CashAppLocalClaimDisplayResponse,
  > {
  /**
   * Links this rendering to CashAppLocalClaimDisplay, the display whose request and response types
   * this class uses.
   */
  override val branDisplay: AbstractBranDisplay<CashAppLocalClaimDisplayRequest, CashAppLocalClaimDisplayResponse> =
    CashAppLocalClaimDisplay

  /**
   * The three callbacks are left out, so the request carries data only. Fields are passed by
   * position, so their order must match the request constructor.
   */
  override fun renderScreenData(rendering: CashAppLocalClaimRendering) =
    CashAppLocalClaimDisplayRequest(
      rendering.brand,
      rendering.buyer,
      rendering.promptPrimaryDisplayChain,
      rendering.promptSecondaryDisplayChain,
      rendering.actionPrimaryLabel,
      rendering.actionSecondaryLabel,
      rendering.actionTimerDurationMs,
      rendering.actionPrimaryVisible,
    )

  override fun onViewEvent(
    rendering: CashAppLocalClaimRendering,
    viewEvent: CashAppLocalClaimDisplayResponse,
  ) {
    // Branches are checked in order, so only the first non-null field fires: primary before
    // secondary before timer. A response with no field set does nothing.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked()
      viewEvent.action_secondary_clicked != null -> rendering.actionSecondaryClicked()
      viewEvent.action_timer_expired != null -> rendering.actionTimerExpired()
    }
  }
}
