package com.squareup.workflow.utilities

import com.squareup.workflow1.Workflow

/**
 * The child workflow that [collectFlow] runs: it renders the latest value of a flow and emits
 * each value as output.
 */
interface FlowCollectorWorkflow<T> : Workflow<Unit, T, T>
