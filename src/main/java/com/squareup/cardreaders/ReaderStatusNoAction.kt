/*
 * Output handler that maps a Unit output to noAction and leaves both state and output untouched.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

internal object ReaderStatusNoAction :
    (Unit) -> WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput> {
    override fun invoke(p1: Unit) =
        WorkflowAction.noAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>()
}
