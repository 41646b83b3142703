/*
 * Connects a workflow screen to the Bran tip display. A rendering carries four optional
 * sub-requests (pick, educate, custom and reticulating) along with one callback per user action.
 * renderScreenData packs the sub-requests into a single CashAppLocalTipDisplayRequest, and
 * onViewEvent routes a returned CashAppLocalTipDisplayResponse to the matching callback.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Provides data to the Bran display for the CashAppLocalTip screen and allows the Bran display to provide an event.
 */
data class CashAppLocalTipRendering(
    val tipPickRequest: CashAppLocalTipPickDisplayRequest?,
    val tipEducateRequest: CashAppLocalTipEducateDisplayRequest?,
    val tipCustomRequest: CashAppLocalTipCustomDisplayRequest?,
    val tipReticulatingRequest: CashAppLocalTipReticulatingDisplayRequest?,
    val actionNoTipClicked: () -> Unit,
    val actionTipOneClicked: () -> Unit,
    val actionTipTwoClicked: () -> Unit,
    val actionTipThreeClicked: () -> Unit,
    val actionTipCustomClicked: () -> Unit,
    val actionShowCustomTipClicked: () -> Unit,
    val actionShowEducateClicked: () -> Unit,
    val actionCancelClicked: () -> Unit,
    val actionDigitClicked: (Int) -> Unit,
    val actionDecimalClicked: () -> Unit,
    val actionBackspaceClicked: () -> Unit,
    val actionAnimationCompleted: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<
    CashAppLocalTipRendering,
    CashAppLocalTipDisplayRequest,
    CashAppLocalTipDisplayResponse> {
    /**
     * Every rendering returns the same CashAppLocalTipDisplay, whatever its sub-requests hold.
     */
    override val branDisplay: AbstractBranDisplay<CashAppLocalTipDisplayRequest, CashAppLocalTipDisplayResponse>
        get() = CashAppLocalTipDisplay

    /**
     * Reads from the rendering argument rather than from this, and passes each sub-request through
     * unchanged, so a null sub-request stays null in the combined request.
     */
    override fun renderScreenData(rendering: CashAppLocalTipRendering): CashAppLocalTipDisplayRequest {
        return CashAppLocalTipDisplayRequest(
            rendering.tipPickRequest,
            rendering.tipEducateRequest,
            rendering.tipCustomRequest,
            rendering.tipReticulatingRequest
        )
    }

    /**
     * Checks the response's action fields in a fixed order and invokes at most one callback. If
     * several fields are set, the earliest wins: a response with both no-tip and cancel set fires
     * only actionNoTipClicked. A response with no field set is ignored.
     */
    override fun onViewEvent(
        rendering: CashAppLocalTipRendering,
        viewEvent: CashAppLocalTipDisplayResponse
    ) {
        if (viewEvent.action_no_tip_clicked != null) {
            rendering.actionNoTipClicked.invoke()
        } else if (viewEvent.action_tip_one_clicked != null) {
            rendering.actionTipOneClicked.invoke()
        } else if (viewEvent.action_tip_two_clicked != null) {
            rendering.actionTipTwoClicked.invoke()
        } else if (viewEvent.action_tip_three_clicked != null) {
            rendering.actionTipThreeClicked.invoke()
        } else if (viewEvent.action_tip_custom_clicked != null) {
            rendering.actionTipCustomClicked.invoke()
        } else if (viewEvent.action_show_custom_tip_clicked != null) {
            rendering.actionShowCustomTipClicked.invoke()
        } else if (viewEvent.action_show_educate_clicked != null) {
            rendering.actionShowEducateClicked.invoke()
        } else if (viewEvent.action_cancel_clicked != null) {
            rendering.actionCancelClicked.invoke()
        } else if (viewEvent.action_digit_clicked != null) {
            // The digit is taken as-is from the response, and no range check happens here before
            // it reaches the callback.
            rendering.actionDigitClicked.invoke(viewEvent.action_digit_clicked.digit)
        } else if (viewEvent.action_decimal_clicked != null) {
            rendering.actionDecimalClicked.invoke()
        } else if (viewEvent.action_backspace_clicked != null) {
            rendering.actionBackspaceClicked.invoke()
        } else if (viewEvent.action_animation_completed != null) {
            // Last branch, with no else after it, so an unrecognised or empty response invokes
            // nothing.
            rendering.actionAnimationCompleted.invoke()
        }
    }
}
