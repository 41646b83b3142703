/*
 * Handles a retry request for one reader by passing its ReaderInfo to the workflow's reader
 * manager.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.workflow1.WorkflowAction

internal class RetryConnectionHandler(private val workflow: RealSettingsWorkflow) :
    (WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater, ReaderInfo) -> Unit {
    override fun invoke(
        updater: WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater,
        event: ReaderInfo
    ) {
        // The updater is not used, so neither the state nor the output changes here.
        workflow.readerManager.retryConnection(event)
    }
}
