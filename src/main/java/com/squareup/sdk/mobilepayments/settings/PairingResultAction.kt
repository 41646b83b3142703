/*
 * Turns a pairing Result into a workflow action that moves the settings state to
 * ReaderPairingResult and keeps the current device list.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ReaderPairingResult
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/*
 * Updates the state with the result of the Reader Pairing flow.
 */
internal class PairingResultAction(private val workflow: RealSettingsWorkflow) :
    (
    Result<@JvmSuppressWildcards Boolean, @JvmSuppressWildcards PairingErrorCode>
) -> WorkflowAction<Unit, SettingsState, SettingsOutput> {
    /**
     * Builds a new action for each result; state.devices is read when the workflow applies that
     * action, not when invoke is called.
     */
    override fun invoke(
        it: Result<Boolean, PairingErrorCode>
    ): WorkflowAction<Unit, RealSettingsWorkflow.SettingsState, SettingsOutput> =
        workflow.action("RealSettingsWorkflow.kt:212") {
            // Any Success maps to PAIRING_SUCCESS without its Boolean value being read, so a
            // Success holding false still counts as success; a Failure maps to PAIRING_FAILED and
            // carries its errorMessage into the state.
            state = when (it) {
                is Result.Success -> ReaderPairingResult(
                    state.devices,
                    PairingState.PAIRING_SUCCESS
                )
                is Result.Failure -> ReaderPairingResult(
                    state.devices,
                    PairingState.PAIRING_FAILED,
                    it.errorMessage
                )
            }
        }
}
