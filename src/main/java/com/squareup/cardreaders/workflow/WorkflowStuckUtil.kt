/*
 * Watches how long a workflow stays in one state and, once a timeout passes without leaving it,
 * reports the workflow and state names to the stuck-workflow analytics logger and writes a warning
 * to logcat. Each helper keys its side effect or worker by the state's class name, so re-rendering
 * in the same state keeps one timer running, while a render without that key cancels it. The three
 * helpers differ only in what follows the report: nothing, a plain callback, or a workflow action.
 */
package com.squareup.cardreaders.workflow

import com.squareup.cdx.analytics.WorkflowStuckAnalytics
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import logcat.LogPriority
import logcat.logcat

/**
 * Keys are this prefix plus the state's simple class name, e.g. "state_timeout_Idle", so two
 * states of the same class share one key and one timer.
 */
const val STATE_TIMEOUT_KEY_PREFIX = "state_timeout_"

fun BaseRenderContext<*, *, *>.monitorStuckState(
    workflow: Any,
    state: Any,
    workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
    timeout: Duration = 15.toDuration(DurationUnit.SECONDS)
) {
    val workflowName = workflow.javaClass.simpleName
    // Only the class name is used, so changes to a state's fields do not restart the timer.
    val stateName = state.javaClass.simpleName

    runningSideEffect("$STATE_TIMEOUT_KEY_PREFIX$stateName") {
        // With the default 15 seconds this waits 15000 ms; the report uses whole seconds, so a 1.5
        // second timeout reports 1.
        delay(timeout.inWholeMilliseconds)
        workflowStuckAnalyticsLogger.logStuckWorkflow(
            WorkflowStuckAnalytics.StuckWorkflowAnalytics(
                workflowName,
                stateName,
                timeout.inWholeSeconds
            )
        )
        logcat(LogPriority.WARN) {
            "workflow monitorStuckState: $workflowName - $stateName - in state for over ${timeout.inWholeSeconds} seconds"
        }
    }
}

fun <PropsT, StateT, OutputT> BaseRenderContext<
    PropsT,
    StateT,
    OutputT
    >.monitorStuckStateAndDoWork(
    workflow: Any,
    state: Any,
    workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
    timeout: Duration = 15.toDuration(DurationUnit.SECONDS),
    handler: () -> Unit
) {
    val workflowName = workflow.javaClass.simpleName
    val stateName = state.javaClass.simpleName

    runningSideEffect("$STATE_TIMEOUT_KEY_PREFIX$stateName") {
        delay(timeout.inWholeMilliseconds)
        workflowStuckAnalyticsLogger.logStuckWorkflow(
            WorkflowStuckAnalytics.StuckWorkflowAnalytics(
                workflowName,
                stateName,
                timeout.inWholeSeconds
            )
        )
        logcat(LogPriority.WARN) {
            "workflow monitorStuckState: $workflowName - $stateName - in state for over ${timeout.inWholeSeconds} seconds"
        }
        // Runs inside the side-effect coroutine after logging; it returns no action, so it cannot
        // change workflow state.
        handler()
    }
}

fun <PropsT, StateT, OutputT> BaseRenderContext<
    PropsT,
    StateT,
    OutputT
    >.monitorStuckStateAndPerformAction(
    workflow: Any,
    state: Any,
    workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
    timeout: Duration = 15.toDuration(DurationUnit.SECONDS),
    handler: () -> WorkflowAction<PropsT, StateT, OutputT>
) {
    val workflowName = workflow.javaClass.simpleName
    val stateName = state.javaClass.simpleName

    // The timer emits once after the delay, and the action returned by the handler is then applied
    // to this workflow.
    runningWorker(Worker.timer(timeout.inWholeMilliseconds), "$STATE_TIMEOUT_KEY_PREFIX$stateName") {
        workflowStuckAnalyticsLogger.logStuckWorkflow(
            WorkflowStuckAnalytics.StuckWorkflowAnalytics(
                workflowName,
                stateName,
                timeout.inWholeSeconds
            )
        )
        logcat(LogPriority.WARN) {
            "workflow monitorStuckState: $workflowName - $stateName - in state for over ${timeout.inWholeSeconds} seconds"
        }
        handler()
    }
}
