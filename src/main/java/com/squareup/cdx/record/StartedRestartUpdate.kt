/*
 * Keeps recording in Started but binds it to the reader given here. Immediate-cancel support,
 * secure-storage use and the merchant secret are copied from the current Started state.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class StartedRestartUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (
  WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Started
) -> Unit {

  override fun invoke(
    action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started
  ) {
    // A fresh Started is assigned even when the reader passed in is the one already held.
    action.state = CardreaderRecordState.Started(
      reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      canUseSecureStorage = currentState.canUseSecureStorage,
      merchantIdSecret = currentState.merchantIdSecret
    )
  }
}
