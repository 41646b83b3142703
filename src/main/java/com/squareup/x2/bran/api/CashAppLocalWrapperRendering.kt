/*
 * Bridges a workflow rendering to a Bran display. Outgoing, the five nullable sub-requests are
 * copied into one wrapper request for the display. Incoming, each display response is mapped to
 * one of three callbacks. The rendering acts as both the Screen and its own adapter.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * High-level UI interface for [CashAppLocalWrapperDisplayRequest].
 */
data class CashAppLocalWrapperRendering(
  val celebrateRequest: CashAppLocalCelebrateDisplayRequest?,
  val claimRequest: CashAppLocalClaimDisplayRequest?,
  val signupClaimRequest: CashAppLocalSignupClaimDisplayRequest?,
  val qrCodeRequest: CashAppLocalSignupQrCodeDisplayRequest?,
  val reminderRequest: CashAppLocalSignupReminderDisplayRequest?,
  val actionPrimaryClicked: () -> Unit,
  val actionSecondaryClicked: () -> Unit,
  val actionTimerExpired: () -> Unit,
) : Screen,
  BranDisplayAdapterViewRendering<CashAppLocalWrapperRendering, CashAppLocalWrapperDisplayRequest, CashAppLocalWrapperDisplayResponse> {
  /**
   * The same display object is used for every rendering instance, so this is not part of the data
   * class's equality.
   */
  override val branDisplay: AbstractBranDisplay<CashAppLocalWrapperDisplayRequest, CashAppLocalWrapperDisplayResponse> =
    CashAppLocalWrapperDisplay

  /**
   * This reads from the rendering argument, not from this. Each field maps one-to-one, and null
   * sub-requests pass through as null.
   */
  override fun renderScreenData(rendering: CashAppLocalWrapperRendering): CashAppLocalWrapperDisplayRequest = with(rendering) {
    return CashAppLocalWrapperDisplayRequest(
      celebrate_request = celebrateRequest,
      claim_request = claimRequest,
      signup_claim_request = signupClaimRequest,
      qr_code_request = qrCodeRequest,
      reminder_request = reminderRequest
    )
  }

  override fun onViewEvent(rendering: CashAppLocalWrapperRendering, viewEvent: CashAppLocalWrapperDisplayResponse) {
    // Only the first non-null action fires, checked in the order primary, secondary, timer. A
    // response with none set triggers no callback.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked.invoke()
      viewEvent.action_secondary_clicked != null -> rendering.actionSecondaryClicked.invoke()
      viewEvent.action_timer_expired != null -> rendering.actionTimerExpired.invoke()
    }
  }
}
